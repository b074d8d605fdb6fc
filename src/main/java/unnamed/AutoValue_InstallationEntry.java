/*
 * Immutable value object for an installation entry, created only through its nested Builder.
 * toBuilder copies every field back into a fresh builder, so a changed copy can be made without
 * touching the original. Equality and hashing both go through one array of all seven fields, which
 * keeps them consistent with each other. The builder requires the registration status and both
 * time values; the fid, the tokens and the error message may stay null.
 */
package unnamed;

import com.google.firebase.installations.local.PersistedInstallation;

import java.util.Arrays;

/** The value class and builder behind {@link InstallationEntry#builder()}; entries compare by all fields. */
final class AutoValue_InstallationEntry extends InstallationEntry {
  private final String fid;
  private final PersistedInstallation.RegistrationStatus registrationStatus;
  private final String authToken;
  private final String refreshToken;
  private final long expiresInSeconds;
  private final long tokenCreationTime;
  private final String errorMessage;

  /**
   * Private, so instances come only from Builder.build, which has already checked the required
   * fields.
   */
  private AutoValue_InstallationEntry(String fid, PersistedInstallation.RegistrationStatus registrationStatus,
      String authToken, String refreshToken, long expiresInSeconds, long tokenCreationTime, String errorMessage) {
    this.fid = fid;
    this.registrationStatus = registrationStatus;
    this.authToken = authToken;
    this.refreshToken = refreshToken;
    this.expiresInSeconds = expiresInSeconds;
    this.tokenCreationTime = tokenCreationTime;
    this.errorMessage = errorMessage;
  }

  @Override public String getFid() { return fid; }
  @Override public PersistedInstallation.RegistrationStatus getRegistrationStatus() { return registrationStatus; }
  @Override public String getAuthToken() { return authToken; }
  @Override public String getRefreshToken() { return refreshToken; }
  @Override public long getExpiresInSeconds() { return expiresInSeconds; }
  @Override public long getTokenCreationTime() { return tokenCreationTime; }
  @Override public String getErrorMessage() { return errorMessage; }

  @Override
  public InstallationEntry.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Field order here drives equals and hashCode; the two longs are boxed so the array can be
   * compared element by element.
   */
  private Object[] values() {
    return new Object[] {fid, registrationStatus, authToken, refreshToken, expiresInSeconds, tokenCreationTime, errorMessage};
  }

  @Override
  public boolean equals(Object o) {
    // Arrays.equals compares element by element and treats two nulls as equal, so entries with the
    // same null tokens still match. Only instances of this class compare equal, not other
    // InstallationEntry subclasses.
    return o == this || (o instanceof AutoValue_InstallationEntry && Arrays.equals(values(), ((AutoValue_InstallationEntry) o).values()));
  }

  @Override
  public int hashCode() {
    // Hashes the same array as equals, so equal entries always have equal hashes.
    return Arrays.hashCode(values());
  }

  @Override
  public String toString() {
    return "InstallationEntry{fid=" + fid + ", registrationStatus=" + registrationStatus + ", authToken=" + authToken
        + ", refreshToken=" + refreshToken + ", expiresInSeconds=" + expiresInSeconds
        + ", tokenCreationTime=" + tokenCreationTime + ", errorMessage=" + errorMessage + "}";
  }

  static final class Builder extends InstallationEntry.Builder {
    private String fid;
    private PersistedInstallation.RegistrationStatus registrationStatus;
    private String authToken;
    private String refreshToken;
    /**
     * The times are boxed in the builder so that null can mean not yet set, which build checks.
     */
    private Long expiresInSeconds;
    private Long tokenCreationTime;
    private String errorMessage;

    Builder() {
    }

    /**
     * Copies every property, including nulls, from an existing entry; this is what toBuilder uses.
     */
    private Builder(InstallationEntry source) {
      this.fid = source.getFid();
      this.registrationStatus = source.getRegistrationStatus();
      this.authToken = source.getAuthToken();
      this.refreshToken = source.getRefreshToken();
      // The long getters are auto-boxed, so a copied builder already counts both times as set.
      this.expiresInSeconds = source.getExpiresInSeconds();
      this.tokenCreationTime = source.getTokenCreationTime();
      this.errorMessage = source.getErrorMessage();
    }

    @Override public InstallationEntry.Builder setFid(String fid) { this.fid = fid; return this; }
    @Override public InstallationEntry.Builder setExpiresInSeconds(long expiresInSeconds) { this.expiresInSeconds = expiresInSeconds; return this; }
    @Override public InstallationEntry.Builder setRefreshToken(String refreshToken) { this.refreshToken = refreshToken; return this; }
    @Override public InstallationEntry.Builder setAuthToken(String authToken) { this.authToken = authToken; return this; }
    @Override public InstallationEntry.Builder setTokenCreationTime(long tokenCreationTime) { this.tokenCreationTime = tokenCreationTime; return this; }
    @Override public InstallationEntry.Builder setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; return this; }

    @Override
    public InstallationEntry.Builder setRegistrationStatus(PersistedInstallation.RegistrationStatus status) {
      // Null is rejected here at once, rather than being left for build to report.
      if (status == null) {
        throw new NullPointerException("Null registrationStatus");
      }
      this.registrationStatus = status;
      return this;
    }

    @Override
    public InstallationEntry build() {
      // For example, a builder given only a fid and a registration status, with no expiry or
      // creation time, fails here with IllegalStateException.
      if (registrationStatus == null || expiresInSeconds == null || tokenCreationTime == null) {
        throw new IllegalStateException("Missing required properties: registrationStatus, expiresInSeconds, tokenCreationTime");
      }
      // The boxed times are unboxed here, which the check above has made safe.
      return new AutoValue_InstallationEntry(fid, registrationStatus, authToken, refreshToken,
          expiresInSeconds, tokenCreationTime, errorMessage);
    }
  }
}
