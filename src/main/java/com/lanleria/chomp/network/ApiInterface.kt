/*
 * Declares the backend's HTTP endpoints as Retrofit methods; when built through
 * ApiClient.buildService, paths resolve against ApiClient's base URL and pass through its
 * Authorization and logging interceptors. Every form method sends its map as URL-encoded POST
 * fields, and Gson parses the reply into the declared response class. A method only builds a Call;
 * nothing is sent until the caller runs execute or enqueue, and each Call can run once.
 */
package com.lanleria.chomp.network

import com.cp.royalgroup.adapter.TicketCreatResponse
import com.cp.royalgroup.pojo.ChartListResponse
import com.cp.royalgroup.pojo.ChartViewResponse
import com.cp.royalgroup.pojo.CheckMobileNameResponse
import com.cp.royalgroup.pojo.CheckUsernameResponse
import com.cp.royalgroup.pojo.ForgotPasswordResponse
import com.cp.royalgroup.pojo.HomeResultListResponse
import com.cp.royalgroup.pojo.LoginResponse
import com.cp.royalgroup.pojo.MyProfileResponse
import com.cp.royalgroup.pojo.NumberResponse
import com.cp.royalgroup.pojo.QuestonResponse
import com.cp.royalgroup.pojo.RegisterResponse
import com.cp.royalgroup.pojo.ResetPasswordResponse
import com.cp.royalgroup.pojo.SettingResponse
import com.cp.royalgroup.pojo.TicketCancelResponse
import com.cp.royalgroup.pojo.TicketHistoryResponse
import com.cp.royalgroup.pojo.TicketShowResponse
import com.cp.royalgroup.pojo.TransactionHistoryResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import java.util.HashMap

/** Provides all the APIs that are needed to perform Network
 */
interface ApiInterface {
    /**
     * Retrofit fails the request with IllegalArgumentException when a FieldMap value is null, even
     * though the map type allows nulls, so callers must drop or fill empty entries before passing
     * the map.
     */
    @FormUrlEncoded
    @POST("home.php")
    fun homeListApi(@FieldMap map: Map<String, String?>): Call<HomeResultListResponse>

    @FormUrlEncoded
    @POST("show.php")
    fun TicketShowApi(@FieldMap map: Map<String, String?>): Call<TicketShowResponse>

    @FormUrlEncoded
    @POST("view_ticket.php")
    fun TicketHistoryApi(@FieldMap map: Map<String, String?>): Call<TicketHistoryResponse>

    @FormUrlEncoded
    @POST("cancel.php")
    fun TicketCanceltApi(@FieldMap map: Map<String, String?>): Call<TicketCancelResponse>

    @FormUrlEncoded
    @POST("login.php")
    fun loginApi(@FieldMap map: Map<String, String?>): Call<LoginResponse>

    /**
     * checkforget.php also backs checkMobileApi and checkUsernameApi; the same endpoint's reply is
     * parsed into whichever response class the called method declares, and fields missing from
     * that reply are left null by Gson.
     */
    @FormUrlEncoded
    @POST("checkforget.php")
    fun forgotApi(@FieldMap map: Map<String, String?>): Call<ForgotPasswordResponse>

    @FormUrlEncoded
    @POST("profile.php")
    fun myProfileApi(@FieldMap map: Map<String, String?>): Call<MyProfileResponse>

    @FormUrlEncoded
    @POST("register.php")
    fun registerApi(@FieldMap map: Map<String, String?>): Call<RegisterResponse>

    @FormUrlEncoded
    @POST("forget.php")
    fun resetPasswordApi(@FieldMap map: Map<String, String?>): Call<ResetPasswordResponse>

    @FormUrlEncoded
    @POST("chartlist.php")
    fun chartListApi(@FieldMap map: Map<String, String?>): Call<ChartListResponse>

    /**
     * Jodi and panel charts come from different endpoints but share ChartViewResponse, so both
     * replies are read with that one class's fields.
     */
    @FormUrlEncoded
    @POST("jodichart.php")
    fun chartViewListApi(@FieldMap map: Map<String, String?>): Call<ChartViewResponse>

    @FormUrlEncoded
    @POST("panelchart.php")
    fun chartViewListApi2(@FieldMap map: Map<String, String?>): Call<ChartViewResponse>

    @FormUrlEncoded
    @POST("checkforget.php")
    fun checkMobileApi(@FieldMap map: Map<String, String?>): Call<CheckMobileNameResponse>

    @FormUrlEncoded
    @POST("checkforget.php")
    fun checkUsernameApi(@FieldMap map: Map<String, String?>): Call<CheckUsernameResponse>

    @FormUrlEncoded
    @POST("withoutloginsetting.php")
    fun SettingApi(@FieldMap map: Map<String, String?>): Call<SettingResponse>

    @FormUrlEncoded
    @POST("ticket_created.php")
    fun ticketCreatApi(@FieldMap map: Map<String, String?>): Call<TicketCreatResponse>

    /**
     * The sangam and family creation methods return TicketCancelResponse, so their replies are
     * read with that class's fields rather than TicketCreatResponse's.
     */
    @FormUrlEncoded
    @POST("full_sangam_created.php")
    fun fullSangamCreatApi(@FieldMap map: Map<String, String?>): Call<TicketCancelResponse>

    @FormUrlEncoded
    @POST("half_sangam_created.php")
    fun halfSangamCreatApi(@FieldMap map: Map<String, String?>): Call<TicketCancelResponse>

    @FormUrlEncoded
    @POST("number.php")
    fun numberApi(@FieldMap map: Map<String, String?>): Call<NumberResponse>

    @FormUrlEncoded
    @POST("balance_sheet.php")
    fun BlanceSheetApi(@FieldMap map: Map<String, String?>): Call<TransactionHistoryResponse>

    @FormUrlEncoded
    @POST("familypanna.php")
    fun FammilyPannaCreatApi(@FieldMap map: Map<String, String?>): Call<TicketCancelResponse>

    @FormUrlEncoded
    @POST("familyjodi.php")
    fun FamilyJodiCreatApi(@FieldMap map: Map<String, String?>): Call<TicketCancelResponse>

    @FormUrlEncoded
    @POST("question.php")
    fun QuestionListCreatApi(@FieldMap map: Map<String, String?>): Call<QuestonResponse>

    /**
     * Multipart upload: the file part carries its own form name and body, because Retrofit forbids
     * a name on a MultipartBody.Part parameter; each map entry becomes a further part named by its
     * key, and the reply is parsed as RegisterResponse.
     */
    @Multipart
    @POST("updateimage.php")
    fun SaveProfileApi(@Part file: MultipartBody.Part, @PartMap map: HashMap<String, String>): Call<RegisterResponse>

}
