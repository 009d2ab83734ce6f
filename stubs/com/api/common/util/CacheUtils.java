/* Replacement for the maker's common library (see com/api/common/Common.kt): the signed-in user's cached data. */
package com.api.common.util;

import android.text.TextUtils;

import com.api.common.constants.FeatureEnum;
import com.api.common.net.common.vo.LoginVO;

import java.util.Arrays;

public class CacheUtils {
    public static void setUserNamePassword(String userName, String password) {
        SPUtils.setParam("cache_user_name", userName);
        SPUtils.setParam("cache_user_password", password);
    }

    public static UserPassword getUserPassword() {
        return new UserPassword((String) SPUtils.getParam("cache_user_name", ""),
                (String) SPUtils.getParam("cache_user_password", ""));
    }

    public static void setLoginData(LoginVO loginVO) {
        SPUtils.setParam("cache_user_features", TextUtils.join(",", loginVO.getFeatures()));
    }

    /** A purchase check: true only when the cached login data lists the feature as bought. */
    public static boolean canUse(FeatureEnum feature) {
        String features = (String) SPUtils.getParam("cache_user_features", "");
        return Arrays.asList(features.split(",")).contains(feature.name());
    }

    public static class UserPassword {
        private final String userName;
        private final String password;

        public UserPassword(String userName, String password) {
            this.userName = userName;
            this.password = password;
        }

        public String getUserName() {
            return userName;
        }

        public String getPassword() {
            return password;
        }
    }
}
