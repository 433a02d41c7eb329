package com.cp.royalgroup;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.MutableLiveData;

import com.cp.royalgroup.model.BaseModelView;
import com.cp.royalgroup.pojo.MyProfileResponse;
import com.lanleria.chomp.network.ApiClient;
import com.lanleria.chomp.session.SessionManager;
import com.letresor.network.ApiResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ModelTest {
  private final BaseModelView model = new BaseModelView();

  @Before
  public void setUp() {
    Host.backend();
  }

  private static <T> ApiResponse<T> reply(MutableLiveData<ApiResponse<T>> live) {
    Host.await(() -> live.getValue().status != ApiResponse.Status.LOADING);
    return live.getValue();
  }

  @Test
  public void statusOneIsSuccessStatusZeroOrAFailedCallIsErrorMessage() {
    Map<String, String> form = new HashMap<>();
    model.QuestionListCreatApi(form);
    assertEquals(ApiResponse.Status.SUCCESS, reply(model.questionListMutableLiveData).status);

    form.put("user_name", "nobody");
    form.put("password", "x");
    model.loginApi(form);
    ApiResponse<?> refused = reply(model.loginMutableLiveData);
    assertEquals(ApiResponse.Status.ERROR_MESSAGE, refused.status);
    assertEquals("Wrong user name or password", refused.errorMessage);

    model.QuestionListCreatApi(new HashMap<>());
    ApiClient.INSTANCE.getClient().dispatcher().cancelAll();
    ApiResponse<?> failed = reply(model.questionListMutableLiveData);
    assertEquals(ApiResponse.Status.ERROR_MESSAGE, failed.status);
    assertEquals("Canceled", failed.errorMessage);
  }

  @Test
  public void requestsCarryTheSessionTokenAsBearer() throws Exception {
    Host.signIn();
    model.myProfileApi(new HashMap<>()); // no user_id: the stand-in finds the user by the token
    ApiResponse<MyProfileResponse> profile = reply(model.myProfileMutableLiveData);
    assertEquals(SessionManager.getInstance().getValuesSession(SessionManager.KEY_Full_Name),
        profile.data.getData().getName());
  }
}
