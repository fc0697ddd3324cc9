/*
 * Hospital record bean with its accessors listed first and its fields declared at the end. It
 * holds name, contact and descriptive text, two int fields, and a latitude and longitude pair.
 */
package com.weltevex.model;

public class Hospital {

	public String getAddress() {
		return Address;
	}

	public int getHospitalID() {
		return HospitalID;
	}

	public String getIntroduce() {
		return Introduce;
	}

	public double getLat() {
		return Lat;
	}

	public double getLon() {
		return Lon;
	}

	public String getName() {
		return Name;
	}

	public String getPhoto() {
		return Photo;
	}

	public String getRoute() {
		return Route;
	}

	public int getSubjectcount() {
		return subjectcount;
	}

	public String getTel() {
		return Tel;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public void setHospitalID(int hospitalID) {
		HospitalID = hospitalID;
	}

	public void setIntroduce(String introduce) {
		Introduce = introduce;
	}

	public void setLat(double lat) {
		Lat = lat;
	}

	public void setLon(double lon) {
		Lon = lon;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setPhoto(String photo) {
		Photo = photo;
	}

	public void setRoute(String route) {
		Route = route;
	}

	public void setSubjectcount(int subjectcount) {
		this.subjectcount = subjectcount;
	}

	public void setTel(String tel) {
		Tel = tel;
	}

	String Address;

	int HospitalID;

	String Introduce;

	/**
	 * Lat and Lon default to 0.0 when never set, which reads the same as a real zero coordinate.
	 */
	double Lat;

	double Lon;

	String Name;

	String Photo;

	String Route;

	/**
	 * The only field that starts lowercase, which is why its setter needs this.
	 */
	int subjectcount;

	String Tel;
}
