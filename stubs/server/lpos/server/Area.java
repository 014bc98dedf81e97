package lpos.server;

import java.util.Map;

/**
 * One area of the backend (account, terminals, channels ...): its endpoints and the data file that
 * seeds its sections of the Store. List it in BackendServer.areas().
 */
public interface Area {

    /** The JSON file beside the area's class whose top-level sections seed the Store, or null. */
    String dataFile();

    /** Puts the area's endpoints under their names (api_NNN); the store holds all areas' data. */
    void register(Map<String, Endpoint> endpoints, Store store);
}
