/*
 * Part of the stand-in for the repository library (repolizer): told of every webservice response,
 * on the source's executor, and passes it on to the listeners added to it.
 */
package repolizer;

import repolizer.provider.webservice.NetworkResponse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ResponseService {
    private final List<ApiResponseListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(ApiResponseListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ApiResponseListener listener) {
        listeners.remove(listener);
    }

    public void registerListener(ApiResponseListener listener) {
        addListener(listener);
    }

    public void unregisterListener(ApiResponseListener listener) {
        removeListener(listener);
    }

    public void handle(Request request, NetworkResponse response) {
        for (ApiResponseListener listener : listeners) {
            if (response != null && response.isSuccessful()) {
                listener.onSuccess(request);
            } else {
                listener.onResponse(request, response);
                listener.onError(request, response);
            }
        }
    }
}
