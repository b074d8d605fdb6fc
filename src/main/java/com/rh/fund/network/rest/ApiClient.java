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

import unnamed.AppConfig;
import unnamed.SelfSignedSocketFactory;
import unnamed.ala;
import unnamed.doa;
import unnamed.ela;
import unnamed.goa;
import unnamed.hla;

public class ApiClient {
    public static final String BASE_URL = "https://app.service.example/";

    public static final String SUB_URL = "customer/";

    public static final String AUTHORIZATION_TOKEN_NAME = "X-AUTH-TOKEN";
    public static final String HEADER_KEY_DISTRIBUTION = "distribute";

    public static hla.a requestBuilder;
    public static String authToken;

    public static doa.a builder = new doa.a().a(BASE_URL).a(goa.a());
    public static doa retrofit;
    public static ApiInterface apiInterface;

    public static void addAuthorizationHeader(String authToken) {
        ApiClient.authToken = authToken;
        requestBuilder.a(AUTHORIZATION_TOKEN_NAME, authToken);
        requestBuilder.a(HEADER_KEY_DISTRIBUTION, AppConfig.DISTRIBUTION);
    }

    public static String getAuthorizationHeader() {
        return authToken;
    }

    public static void removeAuthorizationHeader() {
        requestBuilder.a(AUTHORIZATION_TOKEN_NAME);
    }

    public static ApiInterface getService(Class<ApiInterface> serviceClass) {
        if (apiInterface == null) {
            apiInterface = ApiClient.createService(serviceClass);
        }
        return apiInterface;
    }

    public static ApiInterface createService(Class<ApiInterface> serviceClass) {
        ela httpClient;
        // Below API 23 the client is built with the custom socket factory
        if (Build.VERSION.SDK_INT >= 23)
            httpClient = generateHttpClient();
        else
            httpClient = generateSelfSignHttpClient();

        builder.a(httpClient);
        retrofit = builder.a();

        return retrofit.a(serviceClass);
    }

    public static ela.a generateHttpClientBuilder() {
        return new ela.a();
    }

    public static ela generateHttpClient() {
        ela.a httpClient = generateHttpClientBuilder();
        httpClient.a(requestHeaderInterceptor());
        httpClient.a(10, TimeUnit.SECONDS);
        return httpClient.a();
    }

    public static ela generateSelfSignHttpClient() {
        ela.a httpClient = null;
        try {
            httpClient = generateHttpClientBuilder();
            httpClient.a(SelfSignedSocketFactory.createSocketFactory());
            httpClient.a(requestHeaderInterceptor());
            httpClient.a(10, TimeUnit.SECONDS);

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
        return httpClient.a();
    }

    public static ala requestHeaderInterceptor() {
        ala requestInterceptor = chain -> {
            hla original = chain.r();

            String authToken = AccountManager.getInstance().getAuthToken() != null ? AccountManager.getInstance().getAuthToken() : "";

            requestBuilder = original.f();

            requestBuilder.a(original.e(), original.a());

            addAuthorizationHeader(authToken);

            hla request = requestBuilder.a();
            FundApplication.getInstance().logNetworkRequest(request.g().toString(), request.c().toString(), request.e());

            return chain.a(request);
        };

        return requestInterceptor;
    }

    public static String getSubURL() {
        return SUB_URL + (SettingsManager.getInstance().isDebugMode() ? "test/" : "");
    }

    public static final String URL_EPAYMENT_MOBILE = "https://api.service.example/api/v1/epayment/mobile";
    public static final String URL_EPAYMENT_MOBILE_CALLBACK_PAGE = "https://app.service.example/resPayment/mobile/android";
}
