/*
 * Defines the "app_set_id" key once and a one-element array holding that same key instance.
 */
package app.velvotor;

import feature.AppSetIdKey;

public abstract class VelvoTorConstants {
    public static final AppSetIdKey APP_SET_ID_KEY = new AppSetIdKey("app_set_id");
    public static final AppSetIdKey[] APP_SET_ID_KEYS = {APP_SET_ID_KEY};
}
