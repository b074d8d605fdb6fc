/*
 * Holds one customer's registration details as public fields with getters and setters, plus a map
 * of named files that stays out of serialization. Instances come either from the no-argument
 * constructor, which leaves fields at their defaults, or from the nested Builder. The Builder's
 * chained setters fill its own copy of each field, and build then passes the Builder to the
 * copying constructor. Both paths start customerStatusId at 3. Static constants give the expected
 * response codes and the values for isIranian.
 */
package com.rh.fund.network.model.account;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CustomerInfo implements Serializable {

	/**
	 * Marked transient, so Java serialization and Gson's default rules both skip it. After either
	 * kind of read the field is null, which getFiles repairs by creating an empty map.
	 */
	public transient Map<String, File> files;

	//Response result states
	public static final int IS_SUCCESS_RESPONSE = 200;
	/**
	 * Static final, so these codes belong to the class and are never part of a serialized
	 * instance. Compare a response status against them rather than against the bare numbers 200
	 * and 404.
	 */
	public static final int IS_NOT_SEJAMI = 404;

	//Iranian state of the customers
	public static final int IRANIAN_CUSTOMER = 1;
	/**
	 * Expected values for isIranian. Neither setIsIranian nor Builder.setIranian limits the int to
	 * 0 or 1, so any other number passes through unchanged.
	 */
	public static final int NON_IRANIAN_CUSTOMER = 0;


	/**
	 * @param dsCode seller code
	 */
	public String dsCode;

	/**
	 * @param username username of customer
	 */
	public String username;
	/**
	 * @param password password of customer
	 */
	public String password;
	/**
	 * @param isLegal true of false
	 */
	public boolean isLegal;
	/**
	 * @param firstName FirstName of Customer
	 */
	public String firstName;
	/**
	 * @param lastName lastName ot Customer
	 */
	public String lastName;
	/**
	 * @param birthDate Birth date of customer
	 */
	public String birthDate;
	/**
	 * @param birthCertNumber  Birth certificate number of customer
	 */
	public String birthCertNumber;
	/**
	 * @param issuingCity issuing city
	 */
	public String issuingCity;
	/**
	 * Kept apart from birthCertNumber. The two strings are copied and set independently, so
	 * filling one never fills the other.
	 */
	public String birthCertId;
	/**
	 * @param fatherName name of Father of Customer
	 */
	public String fatherName;
	/**
	 * @param nationalCode nationalCode of Customer
	 */
	public String nationalCode;
	/**
	 * @param phone Phone number of customer
	 */
	public String phone;
	/**
	 * Independent of phone. The constructor copies each from its own builder field, so a value
	 * given only to setPhone leaves mobileNumber null.
	 */
	public String mobileNumber;
	/**
	 * @param address Address of Customer
	 */
	public String address;
	/**
	 * @param postalCode Postal code of Customer
	 */
	public String postalCode;
	/**
	 * @param email Email of Customer
	 */
	public String email;
	/**
	 * @param fax Fax number of customer
	 */
	public String fax;
	/**
	 * @param customerStatusId state of Customer ( 3)
	 */
	public int customerStatusId = 3;
	/**
	 * @param accountNumber account number of customer
	 */
	public String accountNumber;
	/**
	 * @param baTypeId type of account
	 */
	public int baTypeId;
	/**
	 * @param bankId id of Customer's bank
	 */
	public int bankId;
	/**
	 * @param shabaNumber Sheba number of customer
	 */
	public String shabaNumber;
	/**
	 * @param bankBranch Branch of Customer's account
	 */
	public String bankBranch;
	/**
	 * @param verificationCode validation code for register
	 */
	public String verificationCode;
	/**
	 * @param referredBy default null
	 */
	public String referredBy;


	/**
	 * @param siteUsername username on the site
	 */
	public String siteUsername;

	/**
	 * @param isIranian - Iranian customer is 1 and non-Iranian customer is 0
	 */
	public int isIranian;

	/**
	 * @param foreignCode foreign code of company
	 */
	public String foreignCode;

	/**
	 * national id; this value is nullable.
	 */
	public String nationalId;

	/**
	 * companyName of Customer
	 */
	public String companyName;

	/**
	 * registrationDate of Customer
	 */
	public String registrationDate;

	/**
	 * registrationCity of company
	 */
	public String registrationCity;

	/**
	 * registrationNumber of company
	 */
	public String registrationNumber;

	/**
	 * Whether the profit is in the issue
	 */
	public int isProfitIssue;

	/**
	 * the company's profit rate
	 */
	public int profitRate;

	/**
	 * creates an instance from the values of the builder
	 */
	public CustomerInfo(Builder builder) {
		// Copies every builder field one by one into this instance. A new field must be added to
		// the Builder and assigned here too, or built instances silently keep the Java default for
		// it.
		dsCode = builder.dsCode;
		username = builder.username;
		password = builder.password;
		isLegal = builder.isLegal;
		firstName = builder.firstName;
		lastName = builder.lastName;
		birthDate = builder.birthDate;
		birthCertNumber = builder.birthCertNumber;
		issuingCity = builder.issuingCity;
		birthCertId = builder.birthCertId;
		fatherName = builder.fatherName;
		nationalCode = builder.nationalCode;
		phone = builder.phone;
		mobileNumber = builder.mobileNumber;
		address = builder.address;
		postalCode = builder.postalCode;
		email = builder.email;
		fax = builder.fax;
		// Takes the builder's value, whose default is also 3, so a build that never calls
		// setCustomerStatusId matches an instance from the no-argument constructor. Changing only
		// one of the two defaults would make the paths disagree.
		customerStatusId = builder.customerStatusId;
		accountNumber = builder.accountNumber;
		baTypeId = builder.baTypeId;
		bankId = builder.bankId;
		shabaNumber = builder.shabaNumber;
		bankBranch = builder.bankBranch;
		verificationCode = builder.verificationCode;
		referredBy = builder.referredBy;
		siteUsername = builder.siteUsername;
		isIranian = builder.isIranian;
		foreignCode = builder.foreignCode;
		companyName = builder.companyName;
		registrationDate = builder.registrationDate;
		registrationCity = builder.registrationCity;
		registrationNumber = builder.registrationNumber;
		nationalId = builder.nationalId;
		isProfitIssue = builder.isProfitIssue;
		// files has no builder counterpart, so a built instance starts with files null and first
		// gets a map from getFiles.
		profitRate = builder.profitRate;
	}

	/**
	 * Leaves strings null, ints 0 and isLegal false, while customerStatusId keeps its initializer
	 * of 3. Gson uses this constructor when it creates instances from JSON.
	 */
	public CustomerInfo() {
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getAddress() {
		return address;
	}

	public int getBaTypeId() {
		return baTypeId;
	}

	public String getBankBranch() {
		return bankBranch;
	}

	public int getBankId() {
		return bankId;
	}

	public String getBirthCertId() {
		return birthCertId;
	}

	public String getBirthCertNumber() {
		return birthCertNumber;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public String getCompanyName() {
		return companyName;
	}

	public int getCustomerStatusId() {
		return customerStatusId;
	}

	public String getDsCode() {
		return dsCode;
	}

	public String getEmail() {
		return email;
	}

	public String getFatherName() {
		return fatherName;
	}

	public String getFax() {
		return fax;
	}

	/**
	 * Creates the map on first call, so it never returns null, even after setFiles(null). The map
	 * returned is the live field, so entries the caller adds are kept here.
	 */
	public Map<String, File> getFiles() {
		if (files == null)
			files = new HashMap<>();
		return files;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getForeignCode() {
		return foreignCode;
	}

	/**
	 * Returns the stored int as is. Compare it with IRANIAN_CUSTOMER or NON_IRANIAN_CUSTOMER
	 * rather than treating it as a boolean.
	 */
	public int getIsIranian() {
		return isIranian;
	}

	public int getIsProfitIssue() {
		return isProfitIssue;
	}

	public String getIssuingCity() {
		return issuingCity;
	}

	public String getLastName() {
		return lastName;
	}

	/**
	 * Returns isLegal. The accessor pair getLegal and setLegal names the property legal, while the
	 * field, and its JSON key under field-based mapping, is isLegal.
	 */
	public boolean getLegal() {
		return isLegal;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getNationalCode() {
		return nationalCode;
	}

	public String getNationalId() {
		return nationalId;
	}

	public String getPassword() {
		return password;
	}

	public String getPhone() {
		return phone;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public int getProfitRate() {
		return profitRate;
	}

	public String getReferredBy() {
		return referredBy;
	}

	public String getRegistrationCity() {
		return registrationCity;
	}

	public String getRegistrationDate() {
		return registrationDate;
	}

	public String getRegistrationNumber() {
		return registrationNumber;
	}

	public String getShabaNumber() {
		return shabaNumber;
	}

	public String getSiteUsername() {
		return siteUsername;
	}

	public String getUsername() {
		return username;
	}

	public String getVerificationCode() {
		return verificationCode;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBaTypeId(int baTypeId) {
		this.baTypeId = baTypeId;
	}

	public void setBankBranch(String bankBranch) {
		this.bankBranch = bankBranch;
	}

	public void setBankId(int bankId) {
		this.bankId = bankId;
	}

	public void setBirthCertId(String birthCertId) {
		this.birthCertId = birthCertId;
	}

	public void setBirthCertNumber(String birthCertNumber) {
		this.birthCertNumber = birthCertNumber;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	/**
	 * Any int is stored, replacing the initial 3, and no range is checked.
	 */
	public void setCustomerStatusId(int customerStatusId) {
		this.customerStatusId = customerStatusId;
	}

	public void setDsCode(String dsCode) {
		this.dsCode = dsCode;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFatherName(String fatherName) {
		this.fatherName = fatherName;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	/**
	 * Stores the caller's map itself, not a copy. If null is stored here, the next getFiles
	 * replaces it with a fresh empty map.
	 */
	public void setFiles(Map<String, File> files) {
		this.files = files;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setForeignCode(String foreignCode) {
		this.foreignCode = foreignCode;
	}

	public void setIsIranian(int isIranian) {
		this.isIranian = isIranian;
	}

	/**
	 * The argument name differs, but the value goes into isProfitIssue unchanged, and any int is
	 * accepted.
	 */
	public void setIsProfitIssue(int issueProfitVariance) {
		this.isProfitIssue = issueProfitVariance;
	}

	public void setIssuingCity(String issuingCity) {
		this.issuingCity = issuingCity;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * Stores the flag that getLegal reads back. An instance made with the no-argument constructor
	 * holds false until this runs.
	 */
	public void setLegal(boolean legal) {
		isLegal = legal;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public void setNationalCode(String nationalCode) {
		this.nationalCode = nationalCode;
	}

	public void setNationalId(String nationalId) {
		this.nationalId = nationalId;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public void setProfitRate(int profitRate) {
		this.profitRate = profitRate;
	}

	public void setReferredBy(String referredBy) {
		this.referredBy = referredBy;
	}

	public void setRegistrationCity(String registrationCity) {
		this.registrationCity = registrationCity;
	}

	public void setRegistrationDate(String registrationDate) {
		this.registrationDate = registrationDate;
	}

	public void setRegistrationNumber(String registrationNumber) {
		this.registrationNumber = registrationNumber;
	}

	public void setShabaNumber(String shabaNumber) {
		this.shabaNumber = shabaNumber;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setVerificationCode(String verificationCode) {
		this.verificationCode = verificationCode;
	}

	/**
	 * Mutable helper whose setters each store one value and return this, so calls chain, and whose
	 * public fields may also be written directly. One builder can call build more than once, each
	 * time producing a separate CustomerInfo with the values it holds at that moment.
	 */
	public static class Builder {

		/**
		 * Each field mirrors the outer field of the same name and, apart from customerStatusId,
		 * starts at the Java default.
		 */
		public String dsCode;
		public String username;
		public String password;
		public boolean isLegal;
		public String firstName;
		public String lastName;
		public String birthDate;
		public String birthCertNumber;
		public String issuingCity;
		public String birthCertId;
		public String fatherName;
		public String nationalCode;
		public String phone;
		public String mobileNumber;
		public String address;
		public String postalCode;
		public String email;
		public String fax;
		/**
		 * Same default as the outer field. Keep the two in step so both construction paths start a
		 * customer at status 3.
		 */
		public int customerStatusId = 3;
		public String accountNumber;
		public int baTypeId;
		public int bankId;
		public String shabaNumber;
		public String bankBranch;
		public String verificationCode;
		public String referredBy;
		public String siteUsername;
		public int isIranian;
		public String foreignCode;
		public String nationalId;
		public String companyName;
		public String registrationDate;
		public String registrationCity;
		public String registrationNumber;
		public int isProfitIssue;
		public int profitRate;

		/**
		 * For example, new Builder().setFirstName(f).setIranian(IRANIAN_CUSTOMER).build() yields
		 * an instance with firstName f, isIranian 1, customerStatusId 3 and every other field at
		 * its Java default.
		 */
		public CustomerInfo build() {
			return new CustomerInfo(this);
		}

		/**
		 * Setters may run in any order, and a later call for the same field simply replaces the
		 * earlier value.
		 */
		public Builder setAccountNumber(String accountNumber) {
			this.accountNumber = accountNumber;
			return this;
		}

		public Builder setAddress(String address) {
			this.address = address;
			return this;
		}

		public Builder setBaTypeId(int baTypeId) {
			this.baTypeId = baTypeId;
			return this;
		}

		public Builder setBankBranch(String bankBranch) {
			this.bankBranch = bankBranch;
			return this;
		}

		public Builder setBankId(int bankId) {
			this.bankId = bankId;
			return this;
		}

		public Builder setBirthCertId(String birthCertId) {
			this.birthCertId = birthCertId;
			return this;
		}

		public Builder setBirthCertNumber(String birthCertNumber) {
			this.birthCertNumber = birthCertNumber;
			return this;
		}

		public Builder setBirthDate(String birthDate) {
			this.birthDate = birthDate;
			return this;
		}

		public Builder setCompanyName(String companyName) {
			this.companyName = companyName;
			return this;
		}

		/**
		 * Replaces the default 3, and any int is accepted.
		 */
		public Builder setCustomerStatusId(int customerStatusId) {
			this.customerStatusId = customerStatusId;
			return this;

		}

		public Builder setDsCode(String dsCode) {
			this.dsCode = dsCode;
			return this;
		}

		public Builder setEmail(String email) {
			this.email = email;
			return this;
		}

		public Builder setFatherName(String fatherName) {
			this.fatherName = fatherName;
			return this;
		}

		public Builder setFax(String fax) {
			this.fax = fax;
			return this;
		}

		public Builder setFirstName(String firstName) {
			this.firstName = firstName;
			return this;
		}

		public Builder setForeignCode(String foreignCode) {
			this.foreignCode = foreignCode;
			return this;
		}

		/**
		 * Named setIranian here but setIsIranian on the outer class. Both write the same int field
		 * without checking it.
		 */
		public Builder setIranian(int isIranian) {
			this.isIranian = isIranian;
			return this;
		}

		/**
		 * isProfitIssue and profitRate are plain ints with no tie between them, so setting one
		 * leaves the other at 0.
		 */
		public Builder setIsProfitIssue(int isProfitIssue) {
			this.isProfitIssue = isProfitIssue;
			return this;
		}

		public Builder setIssuingCity(String issuingCity) {
			this.issuingCity = issuingCity;
			return this;
		}

		public Builder setLastName(String lastName) {
			this.lastName = lastName;
			return this;
		}

		public Builder setLegal(boolean legal) {
			isLegal = legal;
			return this;
		}

		public Builder setMobileNumber(String mobileNumber) {
			this.mobileNumber = mobileNumber;
			return this;
		}

		public Builder setNationalCode(String nationalCode) {
			this.nationalCode = nationalCode;
			return this;
		}

		public Builder setNationalId(String nationalId) {
			this.nationalId = nationalId;
			return this;
		}

		public Builder setPassword(String password) {
			this.password = password;
			return this;
		}

		public Builder setPhone(String phone) {
			this.phone = phone;
			return this;
		}

		public Builder setPostalCode(String postalCode) {
			this.postalCode = postalCode;
			return this;
		}

		public Builder setProfitRate(int profitRate) {
			this.profitRate = profitRate;
			return this;
		}

		public Builder setReferredBy(String referredBy) {
			this.referredBy = referredBy;
			return this;
		}

		public Builder setRegistrationCity(String registrationCity) {
			this.registrationCity = registrationCity;
			return this;
		}

		public Builder setRegistrationDate(String registrationDate) {
			this.registrationDate = registrationDate;
			return this;
		}

		public Builder setRegistrationNumber(String registrationNumber) {
			this.registrationNumber = registrationNumber;
			return this;
		}

		public Builder setShabaNumber(String shabaNumber) {
			this.shabaNumber = shabaNumber;
			return this;
		}

		/**
		 * siteUsername is filled through this builder setter or by writing the public field. The
		 * outer class offers getSiteUsername for reading it.
		 */
		public Builder setSiteUsername(String siteUsername) {
			this.siteUsername = siteUsername;
			return this;
		}

		public Builder setUsername(String username) {
			this.username = username;
			return this;
		}

		/**
		 * Here verificationCode is a String, unlike the Integer in VerifyRegisterCode, so the two
		 * are not interchangeable without conversion.
		 */
		public Builder setVerificationCode(String verificationCode) {
			this.verificationCode = verificationCode;
			return this;
		}

	}


}
