package app.network.client;

/**
 * Called at the end of each ApiClient and ServiceFactory setup; the clients need nothing more.
 */
final class ClientInitializer {

    static void init() {
    }
}
