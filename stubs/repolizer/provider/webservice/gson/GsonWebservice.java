/*
 * Part of the stand-in for the repository library (repolizer): the plain JSON webservice of a
 * source, a GET (or a POST of the request body as JSON) with OkHttp; it serves every repository.
 */
package repolizer.provider.webservice.gson;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import repolizer.HttpMethod;
import repolizer.MapDataSource;
import repolizer.Request;
import repolizer.SourceFactory;
import repolizer.provider.webservice.NetworkResponse;
import repolizer.provider.webservice.Webservice;

public class GsonWebservice extends Webservice implements SourceFactory<Webservice> {
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson;

    /** The base URL is kept by the source; requests come with their whole URL. */
    public GsonWebservice(String baseUrl, Gson gson) {
        this.gson = gson;
    }

    @Override
    public Webservice create(Type type, Class<?> repositoryClass, MapDataSource dataSource) {
        return this;
    }

    @Override
    public NetworkResponse execute(Request request, String url) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url);
        if (request.getMethod() != HttpMethod.GET) {
            String json = gson.toJson(request.getBody());
            builder.method(request.getMethod().name(), RequestBody.create(MediaType.get("application/json"), json));
        }
        try (Response response = client.newCall(builder.build()).execute()) {
            String body = response.body() == null ? null : response.body().string();
            NetworkResponse.Status status = response.isSuccessful() ? NetworkResponse.Status.SUCCESS : NetworkResponse.Status.FAILED;
            return new NetworkResponse(body, status, url, response.code());
        } catch (IOException | IllegalArgumentException e) {
            return new NetworkResponse(null, NetworkResponse.Status.NETWORK_ERROR, url, 0);
        }
    }
}
