/*
 * Mirrors the JSON answer of launcher/check for Gson, which fills the private fields by key name,
 * so no setters are needed. data holds a code and a result. The result holds the launchers a theme
 * can be applied to, the install sources and the recommended themes. LoadRecommendTask keeps the
 * whole answer on the activity and copies themeRecommend into the activity's list only when code
 * is 100. LauncherSelectDialog lists the CheckApplyBean entries by appName.
 */
package com.midelia.bean;

import java.util.List;

/**
 * The server's check-launcher answer, read by Gson.
 */
public class CheckLauncherBean {
    /**
     * Stays null when the JSON has no data key, like every object and list field here, because
     * Gson sets only the keys it finds.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** 100 means the answer is good. */
        private int code;
        private ResultBean result;

        public int getCode() {
            return code;
        }

        public ResultBean getResult() {
            return result;
        }

        public static class ResultBean {
            private List<CheckApplyBean> checkApply;
            private CheckInstallBean checkInstall;
            /**
             * LoadRecommendTask reads this list only after the code has matched 100.
             */
            private List<ThemeRecommendBean> themeRecommend;

            public List<CheckApplyBean> getCheckApply() {
                return checkApply;
            }

            public CheckInstallBean getCheckInstall() {
                return checkInstall;
            }

            public List<ThemeRecommendBean> getThemeRecommend() {
                return themeRecommend;
            }

            /** A launcher that the theme can be applied to. */
            public static class CheckApplyBean {
                /**
                 * This is the text that LauncherSelectDialog shows for the launcher, one row per
                 * entry and in list order.
                 */
                private String appName;
                private String packageName;

                public String getAppName() {
                    return appName;
                }

                public void setAppName(String appName) {
                    this.appName = appName;
                }

                public String getPackageName() {
                    return packageName;
                }

                public void setPackageName(String packageName) {
                    this.packageName = packageName;
                }
            }

            /** Where the launcher is installed from: the store page, or the APK itself. */
            public static class CheckInstallBean {
                private String installUrl;
                private String downloadUrl;

                public String getInstallUrl() {
                    return installUrl;
                }

                public String getDownloadUrl() {
                    return downloadUrl;
                }
            }

            /** One recommended theme: its name, and the page that opens it. */
            public static class ThemeRecommendBean {
                private String name;
                private String url;

                public String getName() {
                    return name;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
