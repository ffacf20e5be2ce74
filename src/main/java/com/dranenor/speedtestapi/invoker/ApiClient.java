/*
 * Holds a base address, an interceptor list and an optional bearer token, and builds a fresh
 * OkHttp client, Gson and Retrofit on each createService call. The fields are final and never
 * changed after construction; setBearerToken returns a new client instead. The token interceptor
 * is added after the caller's interceptors, so its header is applied last.
 */
package com.dranenor.speedtestapi.invoker;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services of the users API at one base address. JSON goes through Gson, with
 * date-times in ISO-8601 form; results come as RxJava 2 types.
 */
public class ApiClient {

  private final String baseUrl;
  private final List<Interceptor> interceptors;
  private final String bearerToken;

  /**
   * @param baseUrl the API's base address, ending with "/"
   * @param interceptors run on every request, in order
   */
  public ApiClient(String baseUrl, List<Interceptor> interceptors) {
    this(baseUrl, interceptors, null);
  }

  private ApiClient(String baseUrl, List<Interceptor> interceptors, String bearerToken) {
    this.baseUrl = baseUrl;
    // Copies the list, so later changes to the caller's list do not alter which interceptors run.
    this.interceptors = new ArrayList<>(interceptors);
    this.bearerToken = bearerToken;
  }

  /**
   * A client like this one whose requests also carry "Authorization: Bearer {bearerToken}". This
   * client is left as it is.
   */
  public ApiClient setBearerToken(String bearerToken) {
    return new ApiClient(baseUrl, interceptors, bearerToken);
  }

  /**
   * Nothing is cached: each call builds its own OkHttpClient, Gson and Retrofit from the current
   * fields.
   */
  public <S> S createService(Class<S> serviceClass) {
    final OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
    for (Interceptor interceptor : interceptors) {
      okBuilder.addInterceptor(interceptor);
    }
    // header() replaces any Authorization value that an earlier interceptor set, so the token
    // wins.
    if (bearerToken != null) {
      okBuilder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
          .header("Authorization", "Bearer " + bearerToken)
          .build()));
    }
    final Gson gson = new GsonBuilder()
        .registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeTypeAdapter())
        .create();
    return new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okBuilder.build())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(serviceClass);
  }

  /**
   * ISO-8601 date-times with an offset, such as "2024-01-31T12:00:00Z"; null stays null.
   */
  static class OffsetDateTimeTypeAdapter extends TypeAdapter<OffsetDateTime> {
    @Override
    public void write(JsonWriter out, OffsetDateTime date) throws IOException {
      if (date == null) {
        out.nullValue();
      } else {
        // toString leaves out seconds that are zero, so 12:00:00 at offset Z is written as 12:00Z;
        // parse accepts both forms.
        out.value(date.toString());
      }
    }

    @Override
    public OffsetDateTime read(JsonReader in) throws IOException {
      // A JSON null must be consumed with nextNull before returning, or the reader stays on that
      // token.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      // Throws DateTimeParseException for a value without an offset, such as a bare local
      // date-time.
      return OffsetDateTime.parse(in.nextString());
    }
  }
}
