/*
 * A plain holder for seven values: an int version code, text fields for notice, version, down and
 * msg, an int vip flag and a vip free-date string. Each field has a getter and setter pair that
 * stores or returns it without checks. Fields never set keep Java defaults: 0 for the two ints and
 * null for the strings.
 */
package com.belvevan.study.update;

public class Data_updataVserion {
		private int versionCode;
	    private String notice;
	    private String version;
	    private String down;
	    private String msg;
	    private int vip;
	    private String vipFreeDate;
	    
	    public int getVersionCode(){
	    	return versionCode;
	    }
	    public void setVersionCode(int versionCode){
	    	this.versionCode=versionCode;
	    }
	    
	    public int getVip(){
	    	return vip;
	    }
	    public void setVip(int vip){
	    	this.vip=vip;
	    }
	    public String getVipFreeDate(){
	    	return vipFreeDate;
	    }
	    public void setVipFreeDate(String vipFreeDate){
	    	this.vipFreeDate=vipFreeDate;
	    }
	    
	    public String getNotice() {
	        return notice;
	    }
	    public void setNotice(String notice) {
	        this.notice = notice;
	    }
	    public String getVersion() {
	        return version;
	    }
	    public void setVersion(String version) {
	        this.version = version;
	    }
	    public String getDown() {
	        return down;
	    }
	    public void setDown(String down) {
	        this.down = down;
	    }
	    public String getMsg() {
	        return msg;
	    }
	    public void setMsg(String msg) {
	        this.msg = msg;
	    }
}
