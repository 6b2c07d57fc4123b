/*
 * Holds one shared static Logger created under a fixed tag.
 */
package app.inappreview;

import logging.Logger;

public abstract class VerificationLogger {
    public static final Logger LOGGER = new Logger("PhoneskyVerificationUtils");
}
