package com.obberix.gbjy.push;

/**
 * A Umeng push message as sent in the notification's body: the custom part names the notice to
 * open.
 */
public class PushBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private CustomBean custom;

        public CustomBean getCustom() {
            return custom;
        }

        public static class CustomBean {

            private String noticeId;

            public String getNoticeId() {
                return noticeId;
            }
        }
    }
}
