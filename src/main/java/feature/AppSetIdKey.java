package feature;

/**
 * A named feature key (app.velvotor.VelvoTorConstants: "app_set_id").
 */
public final class AppSetIdKey {
    public final String name;

    public AppSetIdKey(String name) {
        this.name = name;
    }
}
