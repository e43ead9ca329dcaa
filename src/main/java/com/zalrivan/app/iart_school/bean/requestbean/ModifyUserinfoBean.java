package com.zalrivan.app.iart_school.bean.requestbean;

/**
 * Profile change; callers set only the field being edited and leave the others null.
 */
public class ModifyUserinfoBean {

    private String nickname;
    /**
     * M or F
     */
    private String gender;
    /**
     * yyyy-MM-dd
     */
    private String dateofbirth;
    /**
     * Key of the uploaded avatar
     */
    private String headerimg;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDateofbirth() {
        return dateofbirth;
    }

    public void setDateofbirth(String dateofbirth) {
        this.dateofbirth = dateofbirth;
    }

    public String getHeaderimg() {
        return headerimg;
    }

    public void setHeaderimg(String headerimg) {
        this.headerimg = headerimg;
    }
}
