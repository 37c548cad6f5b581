package com.ch999.util;

/**
 * The login / bind response: a result code with its messages and, on success, the account
 * ({@link DataBean}).
 */
public class NewUserData {
    private int code;
    private String msg;
    private String userMsg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUserMsg() {
        return userMsg;
    }

    public void setUserMsg(String userMsg) {
        this.userMsg = userMsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The logged-in account. {@code needResetPassword} is set when the password must be changed
     * before the login may be kept.
     */
    public static class DataBean {
        private int userId;
        private String username;
        private String signTicket;
        private String token;
        private boolean needResetPassword;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getSignTicket() {
            return signTicket;
        }

        public void setSignTicket(String signTicket) {
            this.signTicket = signTicket;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public boolean isNeedResetPassword() {
            return needResetPassword;
        }

        public void setNeedResetPassword(boolean needResetPassword) {
            this.needResetPassword = needResetPassword;
        }
    }
}
