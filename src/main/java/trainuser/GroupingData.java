package trainuser;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of sxptTrainUser/getGroupingData for one batch: the leading members as a flat list and
 * every member sorted into named groups.
 */
public class GroupingData implements Serializable {
    private List<SxbSxdyMemberBean> memberList;
    private List<SxdyGroup> groups;

    public List<SxbSxdyMemberBean> getMemberList() {
        return memberList;
    }

    public List<SxdyGroup> getGroups() {
        return groups;
    }

    /**
     * A named group of members.
     */
    public static class SxdyGroup implements Serializable {
        private String name;
        private List<SxbSxdyMemberBean> members;

        public String getName() {
            return name;
        }

        public List<SxbSxdyMemberBean> getMembers() {
            return members;
        }
    }

    /**
     * One member: own unit and position, and unit and position within the training.
     */
    public static class SxbSxdyMemberBean implements Serializable {
        private String id;
        private String name;
        private String photoUrl;
        private String userPosition;
        private String userUnitName;
        private String trainPosition;
        private String trainUnitName;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getUserPosition() {
            return userPosition;
        }

        public String getUserUnitName() {
            return userUnitName;
        }

        public String getTrainPosition() {
            return trainPosition;
        }

        public String getTrainUnitName() {
            return trainUnitName;
        }
    }
}
