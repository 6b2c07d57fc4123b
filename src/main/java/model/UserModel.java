package model;

/** One row of the profile table user. */
public class UserModel {
    public String name;
    public String password;
}
