package app.ads;

/**
 * The ad state under the name the app's start (MainApplication) uses; it is app.ad.AdStateManager,
 * whose start() this class inherits.
 */
public class AdStateManager extends app.ad.AdStateManager {
}
