/*
 * Background worker that runs queued HTTP requests and publishes each outcome on an event bus.
 * Callers enqueue a Serializable request through the static helper; onHandleWork then reads it
 * back, picks the standard or manuals server path, performs the call, maps the JSON body with Gson
 * into the class the request names, and posts that object. Gson and the bus are taken from the
 * application in onCreate and must be set before any work is handled. Both paths catch failures
 * and still post an empty response object, with code -1 when no HTTP response came back at all.
 */
package it.evviria.networking;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import com.google.gson.Gson;

import it.evviria.base_settings.BaseApplication;
import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.responses.HttpBaseResponse;
import it.evviria.networking.responses.manuals.ManualsBaseResponse;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class ClientService extends JobIntentService {

	public static final String METHOD_GET = "GET";
	public static final String METHOD_PUT = "PUT";
	public static final String METHOD_POST = "POST";
	public static final String METHOD_DELETE = "DELETE";
	/**
	 * JobIntentService needs the same job id for every enqueue to this service class, so this
	 * value must stay fixed.
	 */
	private static final int CLIENT_SERVICE_JOB_ID = 732;
	private static final String PARAMS_REQUEST = "request" ;

	/**
	 * The request travels as an Intent extra read back with getSerializableExtra, so it and
	 * everything it holds must be serializable.
	 */
	public static void enqueueWork( Context context, HttpBaseRequest request ) {
		Intent intent = new Intent( context, ClientService.class );
		intent.putExtra( PARAMS_REQUEST, request );

		enqueueWork( context, ClientService.class, CLIENT_SERVICE_JOB_ID, intent );
	}

	private Gson gson;
	private EventBus bus;

	@Override
	public void onCreate() {
		super.onCreate();

		// The casts require the app's Application class to be BaseApplication; otherwise onCreate
		// throws ClassCastException.
		gson = ((BaseApplication) getApplication()).getGson();
		bus = ((BaseApplication) getApplication()).getHttpEventBus();
	}


	@Override
	protected void onHandleWork( Intent intent ) {
		// A missing extra gives null here, and request.getUrl() below would then throw outside any
		// catch.
		HttpBaseRequest request = (HttpBaseRequest) intent.getSerializableExtra( PARAMS_REQUEST );
		String url = request.getUrl();
		Class returnResponse = request.getReturnResponse();
		Timber.d( url );
		Object response;
		// The manuals path never forces the Wi-Fi network and does not attach the originating
		// request to its response, unlike the standard path.
		if(!request.isManuals()){
			response = makeRequestForStandardServer(request, returnResponse);

		}
		else{
			response = makeRequestForManualsServer(request, returnResponse);
		}

		// Subscribers receive the response object itself, so they tell results apart by its class
		// and, on the standard path, by the attached request.
		bus.post(response);
	}

	/**
	 * Sends the request's URL, body, method and headers, and honours the request's force-Wi-Fi
	 * flag, then builds an instance of clazzResponse.
	 */
	private HttpBaseResponse makeRequestForStandardServer(HttpBaseRequest request, Class clazzResponse) {
		HttpResponse httpResponse = null;
		HttpBaseResponse response = null;

		try {
			//niceHttp call
			httpResponse = new NiceHttpRequestClient().makeRequest(
					request.isForceWifiNetworkForConnection(),
					request.getUrl(),
					request.getBody(),
					request.getMethod(),
					null,
					request.getHeaders()
			);

			//try to map received json to response class
			if ((httpResponse.getJsonResponse() != null) && !httpResponse.getJsonResponse().isEmpty()) {
				// The request's response class must extend HttpBaseResponse; if it does not, the
				// catch below repeats the same cast and that exception leaves this method.
				response = (HttpBaseResponse) gson.fromJson(httpResponse.getJsonResponse(), clazzResponse);
			} else {
				//no json, map empty json
				response = (HttpBaseResponse) gson.fromJson("{}", clazzResponse);
			}
			// The HTTP status is stored even when the body parsed, so callers can check both the
			// code and hasError.
			response.setResponseCode(httpResponse.getStatusLine());

			//check if it is an error response, then log it as error
			if (response.hasError()) {
				Timber.e("Server error %d: Json response: %s", response.getResponseCode(), response.getError());
			} else {
				Timber.d("Service response ok! ==========");
			}

		} catch (Exception e) { //server response with && without error are not exceptions
			Timber.e(e.getMessage() + " " + clazzResponse.toString());
			Timber.e((httpResponse != null)? httpResponse.getJsonResponse(): "response null");

			//map empty json
			response = (HttpBaseResponse) gson.fromJson("{}", clazzResponse);
			response.setResponseCode((httpResponse != null)? httpResponse.getStatusLine(): -1);

			Timber.e("Api exception:" + e.getMessage() + " at " + request.getUrl());
		}

		//attach the originating request to the response
		response.setRequest( request );

		return response;
	}

	/**
	 * Mirrors the standard path but casts to ManualsBaseResponse, always passes false for forcing
	 * Wi-Fi, and logs the server's error list instead of a single error.
	 */
	private ManualsBaseResponse makeRequestForManualsServer(HttpBaseRequest request, Class clazzResponse) {
		HttpResponse httpResponse = null;
		ManualsBaseResponse response = null;

		try {
			//niceHttp call
			httpResponse = new NiceHttpRequestClient().makeRequest(
					false,
					request.getUrl(),
					request.getBody(),
					request.getMethod(),
					null,
					request.getHeaders()
			);

			//try to map received json to response class
			if ((httpResponse.getJsonResponse() != null) && !httpResponse.getJsonResponse().isEmpty()) {
				response = (ManualsBaseResponse) gson.fromJson(httpResponse.getJsonResponse(), clazzResponse);
			} else {
				//no json, map empty json
				response = (ManualsBaseResponse) gson.fromJson("{}", clazzResponse);
			}
			response.setResponseCode(httpResponse.getStatusLine());

			//check if it is an error response, then log it as error
			if (response.hasError()) {
				// getErrors is joined with commas, so it must return something TextUtils.join
				// accepts; a null there throws and falls into the catch below.
				Timber.e("Server error response: " + TextUtils.join(", ",response.getErrors()));
			}

		} catch (Exception e) { //server response with && without error are not exceptions
			Timber.e(e.getMessage() + " " + clazzResponse.toString());

			//map empty json
			response = (ManualsBaseResponse) gson.fromJson("{}", clazzResponse);
			response.setResponseCode((httpResponse != null)? httpResponse.getStatusLine(): -1);

			Timber.e("Api exception:" + e.getMessage() + " at " + request.getUrl());
		}

		return response;
	}
}
