package trainuser;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of sxptTrainUser/getSxptTrainUserData: one trainee's detail plus the attachments of the
 * trainee's report. DetailItem is also the row type of the trainee search list.
 */
public class DetailContainer implements Serializable {
    private DetailItem detail;
    private List<Attachment> attachments;

    public DetailItem getDetail() {
        return detail;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    /**
     * One trainee. The search list reads the id, photo, unit, position and batch; the detail
     * screen reads the rest.
     */
    public static class DetailItem implements Serializable {
        private String id;
        private String name;
        private String photoUrl;
        private String userUnitName;
        private String userPosition;
        private String batchName;
        private String avatar;
        private String type;
        private String title;
        private String status;
        private String address;
        private String contact;
        private String ans;
        private String secret;
        private String time;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getUserUnitName() {
            return userUnitName;
        }

        public String getUserPosition() {
            return userPosition;
        }

        public String getBatchName() {
            return batchName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getStatus() {
            return status;
        }

        public String getAddress() {
            return address;
        }

        public String getContact() {
            return contact;
        }

        public String getAns() {
            return ans;
        }

        public String getSecret() {
            return secret;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * One attached report file.
     */
    public static class Attachment implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
