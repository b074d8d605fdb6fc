/*
 * Builds and caches one Retrofit service for the fund server, with JSON handled by Gson.
 * createService picks an OkHttp client by Android version, and both client kinds carry the same
 * header interceptor and a 10-second connect timeout. For each outgoing request the interceptor
 * copies it and sets the auth token from AccountManager and the distribution header through the
 * shared static requestBuilder, under a class lock. It then logs the request without its token and
 * sends it. The static fields hold the shared state: the current builder, the last token, the
 * Retrofit builder and the cached service.
 */
package com.rh.fund.network.rest;

import android.os.Build;

import com.rh.fund.FundApplication;
import com.rh.fund.managers.SettingsManager;
import com.rh.fund.managers.account.AccountManager;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.AppConfig;
import unnamed.TrustedSocketFactory;

public class ApiClient {
    /** The fund server; the system property "fund.base.url" points runs and tests elsewhere (tests may reset it). */
    public static String BASE_URL = System.getProperty("fund.base.url", "https://app.service.example/");

    public static final String SUB_URL = "customer/";

    public static final String AUTHORIZATION_TOKEN_NAME = "X-AUTH-TOKEN";
    public static final String HEADER_KEY_DISTRIBUTION = "distribute";

    /**
     * Null until the interceptor handles its first request, so addAuthorizationHeader and
     * removeAuthorizationHeader need at least one request to have gone through first.
     */
    public static Request.Builder requestBuilder;
    public static String authToken;

    /**
     * Reads BASE_URL once, at class initialisation, so assigning BASE_URL later does not change
     * where this builder points.
     */
    public static Retrofit.Builder builder = new Retrofit.Builder().baseUrl(BASE_URL).addConverterFactory(GsonConverterFactory.create());
    public static Retrofit retrofit;
    public static ApiInterface apiInterface;

    /**
     * The interceptor calls this for every request, so authToken always holds the token of the
     * latest request, or "" when the account has none.
     */
    public static void addAuthorizationHeader(String authToken) {
        ApiClient.authToken = authToken;
        requestBuilder.header(AUTHORIZATION_TOKEN_NAME, authToken);
        requestBuilder.header(HEADER_KEY_DISTRIBUTION, AppConfig.DISTRIBUTION);
    }

    public static String getAuthorizationHeader() {
        return authToken;
    }

    public static void removeAuthorizationHeader() {
        requestBuilder.removeHeader(AUTHORIZATION_TOKEN_NAME);
    }

    /**
     * Creates the service on the first call only; later calls return the cached instance whatever
     * class they pass.
     */
    public static ApiInterface getService(Class<ApiInterface> serviceClass) {
        if (apiInterface == null) {
            apiInterface = ApiClient.createService(serviceClass);
        }
        return apiInterface;
    }

    /**
     * Each call swaps the shared builder's client and rebuilds retrofit, so retrofit always
     * reflects the most recent call.
     */
    public static ApiInterface createService(Class<ApiInterface> serviceClass) {
        OkHttpClient httpClient;
        // Below API 23 the client is built with the custom socket factory
        if (Build.VERSION.SDK_INT >= 23)
            httpClient = generateHttpClient();
        else
            httpClient = generateSelfSignHttpClient();

        builder.client(httpClient);
        retrofit = builder.build();

        return retrofit.create(serviceClass);
    }

    public static OkHttpClient.Builder generateHttpClientBuilder() {
        return new OkHttpClient.Builder();
    }

    public static OkHttpClient generateHttpClient() {
        OkHttpClient.Builder httpClient = generateHttpClientBuilder();
        httpClient.addInterceptor(requestHeaderInterceptor());
        httpClient.connectTimeout(10, TimeUnit.SECONDS);
        return httpClient.build();
    }

    /**
     * If creating the socket factory throws any of the caught exceptions, the builder is dropped
     * and the plain client from generateHttpClient is returned instead.
     */
    public static OkHttpClient generateSelfSignHttpClient() {
        OkHttpClient.Builder httpClient = null;
        try {
            httpClient = generateHttpClientBuilder();
            httpClient.sslSocketFactory(TrustedSocketFactory.createSocketFactory());
            httpClient.addInterceptor(requestHeaderInterceptor());
            httpClient.connectTimeout(10, TimeUnit.SECONDS);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            httpClient = null;
        } catch (KeyStoreException e) {
            e.printStackTrace();
            httpClient = null;
        } catch (KeyManagementException e) {
            e.printStackTrace();
            httpClient = null;
        } catch (CertificateException e) {
            e.printStackTrace();
            httpClient = null;
        } catch (IOException e) {
            e.printStackTrace();
            httpClient = null;
        }
        // Without the custom socket factory the default client is used.
        return httpClient != null ? httpClient.build() : generateHttpClient();
    }

    public static Interceptor requestHeaderInterceptor() {
        Interceptor requestInterceptor = chain -> {
            Request original = chain.request();

            // A missing token becomes "", so the header value passed to OkHttp is never null.
            String authToken = AccountManager.getInstance().getAuthToken() != null ? AccountManager.getInstance().getAuthToken() : "";

            // requestBuilder is shared by OkHttp's threads: one request at a time, or a request is
            // built from another's builder, with its token header half set.
            Request request;
            synchronized (ApiClient.class) {
                requestBuilder = original.newBuilder();

                requestBuilder.method(original.method(), original.body());

                addAuthorizationHeader(authToken);

                request = requestBuilder.build();
            }
            // The token header is stripped from a copy of the headers, so logs get the URL, method
            // and remaining headers but not the token.
            FundApplication.getInstance().logNetworkRequest(request.url().toString(), request.headers().newBuilder().removeAll(AUTHORIZATION_TOKEN_NAME).build().toString(), request.method());

            return chain.proceed(request);
        };

        return requestInterceptor;
    }

    /**
     * With debug mode on this gives "customer/test/", otherwise "customer/".
     */
    public static String getSubURL() {
        return SUB_URL + (SettingsManager.getInstance().isDebugMode() ? "test/" : "");
    }

    public static final String URL_EPAYMENT_MOBILE = System.getProperty("fund.epayment.url", "https://api.service.example/api/v1/epayment/mobile");
    public static final String URL_EPAYMENT_MOBILE_CALLBACK_PAGE = BASE_URL + "resPayment/mobile/android";
}
