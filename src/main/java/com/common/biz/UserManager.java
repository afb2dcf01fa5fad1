package com.common.biz;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.common.data.response.TokenRes;
import com.common.data.response.UserResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide singleton. It caches the token, user and language in memory, backed by SPUtils keys
 * "token", "user" and "language".
 */
public class UserManager {
  private TokenRes mTokenRes;
  private String mLanguage;
  private Map<String, String> userIdAndHsNoMap = new HashMap<>();

  private static final UserManager ourInstance = new UserManager();
  private UserResponse mUserResponse;

  public static UserManager getInstance() {
    return ourInstance;
  }

  private UserManager() {
  }

  /**
   * 保存授权对象
   */
  public void saveTokenRes(TokenRes tokenRes) {
    // The cache and storage are updated together, so later reads see the same value.
    this.mTokenRes = tokenRes;
    String json = GsonUtils.toJson(tokenRes);
    SPUtils.getInstance().put("token", json);
  }

  public TokenRes getTokenRes() {
    //做个内存缓存
    if (mTokenRes == null) {
      String json = SPUtils.getInstance().getString("token");
      if (!TextUtils.isEmpty(json)) {
        mTokenRes = GsonUtils.fromJson(json, TokenRes.class);
      }
    }
    return mTokenRes;
  }

  @Nullable
  public String getToken() {
    mTokenRes = getTokenRes();
    if (mTokenRes == null) {
      return null;
    }

    return mTokenRes.getToken();
  }

  /**
   * 移除授权
   */
  public void removeToken() {
    // Clears both the cache and storage. Otherwise getTokenRes would reload the old token.
    this.mTokenRes = null;
    SPUtils.getInstance().remove("token");
  }



  public UserResponse getUserResponse() {
    if (mUserResponse == null) {
      String json = SPUtils.getInstance().getString("user", "");
      if (!TextUtils.isEmpty(json)) {
        mUserResponse = GsonUtils.fromJson(json, UserResponse.class);
      }
    }
    return mUserResponse;
  }

  public void saveUserResponse(UserResponse userResponse) {
    this.mUserResponse = userResponse;
    String json = GsonUtils.toJson(userResponse);
    SPUtils.getInstance().put("user", json);
  }



  /**
   * 判断是否登录
   */
  public boolean isLogin() {
    // Logged in means a non-empty token, not just a stored TokenRes.
    return !TextUtils.isEmpty(getToken());
  }

  public String getLanguage() {
    if (!TextUtils.isEmpty(mLanguage)) {
      return mLanguage;
    }
    mLanguage = SPUtils.getInstance().getString("language", null);
    // When nothing is stored, "es" is used but not saved.
    if (TextUtils.isEmpty(mLanguage)) {
      mLanguage = "es";
    }
    return mLanguage;
  }

  public void saveLanguage(String language) {
    this.mLanguage = language;
    SPUtils.getInstance().put("language", language);
  }

  public boolean isSelf(String userId) {
    // Only the passed userId is trimmed, not the stored one.
    return !TextUtils.isEmpty(userId) && UserManager.getInstance().getUserResponse() != null
        && TextUtils.equals(userId.trim(), UserManager.getInstance().getUserResponse().getUserId());
  }
}
