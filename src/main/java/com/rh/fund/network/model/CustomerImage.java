/*
 * Holds six strings for customer documents along with public key names; the fields and their
 * accessors only store and return values, and all fields are null until set.
 */
package com.rh.fund.network.model;

public class CustomerImage {

	/**
	 * Each of the six fields is public, so code may skip the accessors and write it directly.
	 */
	public String customerPhoto;
	public String nationalCard;
	public String birthCertificate;
	public String officialAdds;
	public String signSample;
	public String certificateComments;

    /**
     * Key names are kept as public constants, and most spell out the name of a field in this
     * class, though nothing here ties a key to its field.
     */
    public static final String CUSTOMER_PHOTO_KEY = "customerPhoto";
    public static final String NATIONAL_CARD_KEY = "nationalCard";
    public static final String BIRTH_CERTIFICATE_KEY = "birthCertificate";
    public static final String OFFICIAL_ADS_KEY = "officialAds";
    public static final String SIGN_SAMPLE_KEY = "signSample";
    public static final String CERTIFICATE_COMMENTS_KEY = "certificateComments";
    public static final String INVESTORS_FORM = "investorsForm";


	/**
	 * Getters and setters come in pairs, one pair for each field, with no conversion or
	 * validation.
	 */
	public String getCustomerPhoto() {
		return customerPhoto;
	}

	public void setCustomerPhoto(String customerPhoto) {
		this.customerPhoto = customerPhoto;
	}

	public String getNationalCard() {
		return nationalCard;
	}

	public void setNationalCard(String nationalCard) {
		this.nationalCard = nationalCard;
	}

	public String getBirthCertificate() {
		return birthCertificate;
	}

	public void setBirthCertificate(String birthCertificate) {
		this.birthCertificate = birthCertificate;
	}

	public String getOfficialAdds() {
		return officialAdds;
	}

	public void setOfficialAdds(String officialAdds) {
		this.officialAdds = officialAdds;
	}

	public String getSignSample() {
		return signSample;
	}

	public void setSignSample(String signSample) {
		this.signSample = signSample;
	}

	public String getCertificateComments() {
		return certificateComments;
	}

	public void setCertificateComments(String certificateComments) {
		this.certificateComments = certificateComments;
	}

    
}
