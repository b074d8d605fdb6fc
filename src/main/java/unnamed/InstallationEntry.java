/*
 * Value record of one installation's registration state: its id, refresh and auth tokens, expiry,
 * token creation time, last error message and a RegistrationStatus. No method here mutates an
 * entry; each with... method copies the entry through toBuilder, changes a few fields and builds a
 * new one. The status alone drives the predicates, and needsRegistration is true both for
 * NOT_GENERATED and for ATTEMPT_MIGRATION, the status every builder starts in.
 */
package unnamed;

import com.google.firebase.installations.local.PersistedInstallation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class InstallationEntry {
  @NonNull
  public static InstallationEntry DEFAULT = InstallationEntry.builder().build();

  public abstract static class Builder {
    public abstract Builder setFid(@NonNull String firebaseInstallationId);

    public abstract Builder setExpiresInSeconds(long expiresInSeconds);

    public abstract Builder setRefreshToken(@Nullable String refreshToken);

    public abstract Builder setAuthToken(@Nullable String authToken);

    public abstract Builder setTokenCreationTime(long tokenCreationTime);

    public abstract Builder setErrorMessage(@Nullable String errorMessage);

    public abstract Builder setRegistrationStatus(
        @NonNull PersistedInstallation.RegistrationStatus status);

    public abstract InstallationEntry build();
  }

  @NonNull
  public abstract Builder toBuilder();

  @NonNull
  public static Builder builder() {
    // Presets status and both times, so an entry built without them still has a non-null status
    // for getRegistrationStatus and 0 for the two longs.
    return new AutoValue_InstallationEntry.Builder()
        .setTokenCreationTime(0)
        .setRegistrationStatus(PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION)
        .setExpiresInSeconds(0);
  }

  @Nullable
  public abstract String getFid();

  @NonNull
  public abstract PersistedInstallation.RegistrationStatus getRegistrationStatus();

  @Nullable
  public abstract String getRefreshToken();

  @Nullable
  public abstract String getAuthToken();

  public abstract long getExpiresInSeconds();

  public abstract long getTokenCreationTime();

  @Nullable
  public abstract String getErrorMessage();

  public boolean isRegisterError() {
    return getRegistrationStatus() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR;
  }

  /** Returns true if the installation is now in a state that requires registration. */
  public boolean needsRegistration() {
    return getRegistrationStatus() == PersistedInstallation.RegistrationStatus.NOT_GENERATED
        || getRegistrationStatus() == PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION;
  }

  public boolean isRegistered() {
    return getRegistrationStatus() == PersistedInstallation.RegistrationStatus.REGISTERED;
  }

  public boolean isUnregistered() {
    return getRegistrationStatus() == PersistedInstallation.RegistrationStatus.UNREGISTERED;
  }

  public boolean isAttemptingMigration() {
    return getRegistrationStatus() == PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION;
  }

  @NonNull
  public InstallationEntry withoutAuthToken() {
    return toBuilder().setAuthToken(null).build();
  }

  /** Returns an entry with the given fid and a status of {@code REGISTERED}. */
  @NonNull
  public InstallationEntry withRegistered(
      @NonNull String fid,
      @NonNull String refreshToken,
      long tokenCreationTime,
      @Nullable String authToken,
      long expiresInSeconds) {
    // The error message is not cleared, so an error from an earlier failed registration stays on
    // the new REGISTERED entry.
    return toBuilder()
        .setFid(fid)
        .setRegistrationStatus(PersistedInstallation.RegistrationStatus.REGISTERED)
        .setAuthToken(authToken)
        .setRefreshToken(refreshToken)
        .setExpiresInSeconds(expiresInSeconds)
        .setTokenCreationTime(tokenCreationTime)
        .build();
  }

  /** Returns an entry with the given fid and a status of {@code UNREGISTERED}. */
  @NonNull
  public InstallationEntry withUnregistered(@NonNull String fid) {
    // Tokens and times from the previous entry remain; only the id and status change.
    return toBuilder()
        .setFid(fid)
        .setRegistrationStatus(PersistedInstallation.RegistrationStatus.UNREGISTERED)
        .build();
  }

  @NonNull
  public InstallationEntry withNotGenerated() {
    // The existing id and tokens are kept; only the status changes, which makes needsRegistration
    // true.
    return toBuilder()
        .setRegistrationStatus(PersistedInstallation.RegistrationStatus.NOT_GENERATED)
        .build();
  }

  @NonNull
  public InstallationEntry withRegisterError(@NonNull String errorMessage) {
    // The id and tokens are kept, so an entry can carry REGISTER_ERROR while still holding an
    // earlier id.
    return toBuilder()
        .setErrorMessage(errorMessage)
        .setRegistrationStatus(PersistedInstallation.RegistrationStatus.REGISTER_ERROR)
        .build();
  }

  @NonNull
  public InstallationEntry withAuthToken(
          @NonNull String authToken, long expiresInSeconds, long tokenCreationTime) {
    // Status, id and refresh token are left as they were; only the auth token and its two times
    // are replaced.
    return toBuilder()
        .setAuthToken(authToken)
        .setExpiresInSeconds(expiresInSeconds)
        .setTokenCreationTime(tokenCreationTime)
        .build();
  }
}
