package lpos.server;

/**
 * One api_NNN: answers a request with the response BODY (any object Gson can write; null gives {}),
 * or throws ApiError for the HEAD CODE and MSG the app shows.
 */
public interface Endpoint {

    Object handle(Request request) throws ApiError;
}
