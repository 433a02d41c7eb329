/*
 * Sends the app's server requests and hands each reply to the screens through a LiveData. Every
 * request method builds a call through api(). enqueue then marks that method's LiveData as loading
 * and later posts either success or an error. Some LiveData are fed by two requests, so their
 * observers cannot tell which request a value came from. Parameters travel as the given map, and
 * SaveProfileApi adds an image part.
 */
package com.cp.royalgroup.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cp.royalgroup.adapter.TicketCreatResponse;
import com.cp.royalgroup.pojo.BaseResponse;
import com.cp.royalgroup.pojo.ChartListResponse;
import com.cp.royalgroup.pojo.ChartViewResponse;
import com.cp.royalgroup.pojo.ForgotPasswordResponse;
import com.cp.royalgroup.pojo.HomeResultListResponse;
import com.cp.royalgroup.pojo.LoginResponse;
import com.cp.royalgroup.pojo.MyProfileResponse;
import com.cp.royalgroup.pojo.NumberResponse;
import com.cp.royalgroup.pojo.QuestonResponse;
import com.cp.royalgroup.pojo.RegisterResponse;
import com.cp.royalgroup.pojo.ResetPasswordResponse;
import com.cp.royalgroup.pojo.SettingResponse;
import com.cp.royalgroup.pojo.TicketCancelResponse;
import com.cp.royalgroup.pojo.TicketHistoryResponse;
import com.cp.royalgroup.pojo.TicketShowResponse;
import com.cp.royalgroup.pojo.TransactionHistoryResponse;
import com.lanleria.chomp.network.ApiClient;
import com.lanleria.chomp.network.ApiInterface;
import com.letresor.network.ApiResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One LiveData per reply the screens observe, and the requests that fill them.
 */
public class BaseModelView extends ViewModel {

    /**
     * Each field keeps the latest ApiResponse for its request, so an observer added later receives
     * the last state at once.
     */
    public final MutableLiveData<ApiResponse<HomeResultListResponse>> homeListMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse<SettingResponse>> settingMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse<NumberResponse>> numberMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse<TicketCreatResponse>> ticketCreatMutableLiveData = new MutableLiveData<>();
    /**
     * Filled by both FamilyJodiCreatApi and FammilyPannaCreatApi; if both run, the later reply
     * overwrites the earlier one.
     */
    public final MutableLiveData<ApiResponse<TicketCancelResponse>> pannaCreatMutableLiveData = new MutableLiveData<>();
    /**
     * Shared in the same way by halfSangamCreatApi and fullSangamCreatApi.
     */
    public final MutableLiveData<ApiResponse<TicketCancelResponse>> sangamCreatMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse<RegisterResponse>> registerMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse<QuestonResponse>> questionListMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse<ResetPasswordResponse>> resetPasswordMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse<TicketHistoryResponse>> ticketHistoryMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse<TicketCancelResponse>> ticketCanceltMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse<TicketShowResponse>> ticketShowMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse<TransactionHistoryResponse>> balancesheetMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse<LoginResponse>> loginMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse<ForgotPasswordResponse>> forgotMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse<MyProfileResponse>> myProfileMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse<RegisterResponse>> saveProfileMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse<ChartListResponse>> chartListMutableLiveData = new MutableLiveData<>();
    /**
     * Private, unlike the others, and fed by both chartViewListApi and chartViewListApi2; read it
     * through the getter.
     */
    private final MutableLiveData<ApiResponse<ChartViewResponse>> chartViewMutableLiveData = new MutableLiveData<>();

    /**
     * Returns the field itself, so a caller can also set values on it.
     */
    public MutableLiveData<ApiResponse<ChartViewResponse>> getChartViewMutableLiveData() {
        return chartViewMutableLiveData;
    }

    /**
     * Asks ApiClient for a service on every request; whether that reuses one instance depends on
     * buildService.
     */
    private ApiInterface api() {
        return ApiClient.INSTANCE.buildService(ApiInterface.class);
    }

    /**
     * LOADING at once (requests start on the main thread), then SUCCESS when the body's status is
     * 1, else ERROR_MESSAGE; the reply is posted, as the callback may run off the main thread.
     */
    private <T extends BaseResponse> void enqueue(Call<T> call, MutableLiveData<ApiResponse<T>> liveData) {
        // setValue delivers synchronously and must run on the main thread, so calling any request
        // method from a background thread throws here before the request is sent.
        liveData.setValue(ApiResponse.loading());
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                // body() is null for a non-2xx reply or for a 204/205 with no content. message()
                // then gives the HTTP reason text, for example "Not Found" for a 404.
                T body = response.body();
                if (body == null) {
                    liveData.postValue(ApiResponse.error(response.message()));
                } else if (body.getStatus() == 1) {
                    // postValue coalesces: if two replies post before the main thread runs,
                    // observers see only the last one.
                    liveData.postValue(ApiResponse.success(body));
                } else {
                    liveData.postValue(ApiResponse.error(body.getStatus_message()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                // Network failures and failures to parse the reply land here; the message may be
                // null, and it is passed to ApiResponse.error as it is.
                liveData.postValue(ApiResponse.error(t.getMessage()));
            }
        });
    }

    /**
     * Each request method passes its map unchanged to the matching ApiInterface call and reports
     * on one LiveData.
     */
    public void homeListApi(Map<String, String> map) {
        enqueue(api().homeListApi(map), homeListMutableLiveData);
    }

    public void SettingApi(Map<String, String> map) {
        enqueue(api().SettingApi(map), settingMutableLiveData);
    }

    public void numberApi(Map<String, String> map) {
        enqueue(api().numberApi(map), numberMutableLiveData);
    }

    public void ticketCreatApi(Map<String, String> map) {
        enqueue(api().ticketCreatApi(map), ticketCreatMutableLiveData);
    }

    public void FamilyJodiCreatApi(Map<String, String> map) {
        enqueue(api().FamilyJodiCreatApi(map), pannaCreatMutableLiveData);
    }

    public void FammilyPannaCreatApi(Map<String, String> map) {
        enqueue(api().FammilyPannaCreatApi(map), pannaCreatMutableLiveData);
    }

    public void halfSangamCreatApi(Map<String, String> map) {
        enqueue(api().halfSangamCreatApi(map), sangamCreatMutableLiveData);
    }

    public void fullSangamCreatApi(Map<String, String> map) {
        enqueue(api().fullSangamCreatApi(map), sangamCreatMutableLiveData);
    }

    public void registerApi(Map<String, String> map) {
        enqueue(api().registerApi(map), registerMutableLiveData);
    }

    public void QuestionListCreatApi(Map<String, String> map) {
        enqueue(api().QuestionListCreatApi(map), questionListMutableLiveData);
    }

    public void resetPasswordApi(Map<String, String> map) {
        enqueue(api().resetPasswordApi(map), resetPasswordMutableLiveData);
    }

    public void TicketHistoryApi(Map<String, String> map) {
        enqueue(api().TicketHistoryApi(map), ticketHistoryMutableLiveData);
    }

    public void TicketCanceltApi(Map<String, String> map) {
        enqueue(api().TicketCanceltApi(map), ticketCanceltMutableLiveData);
    }

    public void TicketShowApi(Map<String, String> map) {
        enqueue(api().TicketShowApi(map), ticketShowMutableLiveData);
    }

    public void BlanceSheetApi(Map<String, String> map) {
        enqueue(api().BlanceSheetApi(map), balancesheetMutableLiveData);
    }

    /**
     * Shares its LiveData with chartViewListApi2, so both requests reach the same observers.
     */
    public void chartViewListApi(Map<String, String> map) {
        enqueue(api().chartViewListApi(map), chartViewMutableLiveData);
    }

    public void chartViewListApi2(Map<String, String> map) {
        enqueue(api().chartViewListApi2(map), chartViewMutableLiveData);
    }

    public void loginApi(Map<String, String> map) {
        enqueue(api().loginApi(map), loginMutableLiveData);
    }

    public void forgotApi(Map<String, String> map) {
        enqueue(api().forgotApi(map), forgotMutableLiveData);
    }

    public void myProfileApi(Map<String, String> map) {
        enqueue(api().myProfileApi(map), myProfileMutableLiveData);
    }

    /**
     * Takes a HashMap, not a Map, and sends the image part along with it. The reply shares the
     * RegisterResponse type with registerApi but goes to its own LiveData.
     */
    public void SaveProfileApi(MultipartBody.Part image, HashMap<String, String> map) {
        enqueue(api().SaveProfileApi(image, map), saveProfileMutableLiveData);
    }

    public void chartListApi(Map<String, String> map) {
        enqueue(api().chartListApi(map), chartListMutableLiveData);
    }
}
