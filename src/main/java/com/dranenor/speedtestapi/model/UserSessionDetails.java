/*
 * Holds one session's user details as a mutable bean that Gson maps to and from JSON, with each
 * field bound through @SerializedName to a key kept in the SERIALIZED_NAME_ constants below.
 * Values go in through chaining methods that return this, so calls can be strung together, or
 * through void setters. Both kinds write the same field, and the getters return the stored objects
 * themselves. The three api lists start null and are created on the first add, while subscriptions
 * starts as an empty list. equals, hashCode and toString all cover the same fifteen fields.
 */
package com.dranenor.speedtestapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.openapitools.jackson.nullable.JsonNullable;

public class UserSessionDetails {
  @SerializedName(SERIALIZED_NAME_IP_ADDRESS)
  private String ipAddress;

  @SerializedName(SERIALIZED_NAME_ISP_NAME)
  private String ispName;

  @SerializedName(SERIALIZED_NAME_ISP_ID)
  private Long ispId;

  /**
   * Starts as an empty list rather than null, so addSubscriptionsItem can append without a null
   * check. Replacing it through subscriptions(...) or setSubscriptions(...) stores the caller's
   * list itself, and later adds then go into that list.
   */
  @SerializedName(SERIALIZED_NAME_SUBSCRIPTIONS)
  private List<ST4SubscriptionType> subscriptions = new ArrayList<>();

  @SerializedName(SERIALIZED_NAME_HOUSEHOLD_CARRIER)
  private String householdCarrier;

  @SerializedName(SERIALIZED_NAME_LOCATION)
  private UserLocation location;

  @SerializedName(SERIALIZED_NAME_SETTINGS)
  private UserSettings settings;

  @SerializedName(SERIALIZED_NAME_LOGGED_IN)
  private Boolean loggedIn;

  /**
   * Stays null until a caller adds an item or assigns a list, so getApiErrors can return null;
   * apiFormData and apiNotices below follow the same rule. equals treats a null list and an empty
   * list as different values.
   */
  @SerializedName(SERIALIZED_NAME_API_ERRORS)
  private List<String> apiErrors = null;

  @SerializedName(SERIALIZED_NAME_API_FORM_DATA)
  private List<Object> apiFormData = null;

  @SerializedName(SERIALIZED_NAME_API_NOTICES)
  private List<String> apiNotices = null;

  @SerializedName(SERIALIZED_NAME_ACCESS_ALLOWED)
  private Boolean accessAllowed;

  @SerializedName(SERIALIZED_NAME_USER)
  private User user;

  @SerializedName(SERIALIZED_NAME_USER_ACCESS)
  private UserAccess userAccess;

  @SerializedName(SERIALIZED_NAME_SURVEYS)
  private UserSurvey surveys;

  public UserSessionDetails accessAllowed(Boolean accessAllowed) {
    this.accessAllowed = accessAllowed;
    return this;
  }

  /**
   * Creates the list on first use. On a fresh object, addApiErrorsItem("a") then
   * addApiErrorsItem("b") gives a two-element list with "a" before "b", and duplicates are kept
   * because it is a plain ArrayList.
   */
  public UserSessionDetails addApiErrorsItem(String apiErrorsItem) {
    if (this.apiErrors == null) {
      this.apiErrors = new ArrayList<>();
    }
    this.apiErrors.add(apiErrorsItem);
    return this;
  }

  public UserSessionDetails addApiFormDataItem(Object apiFormDataItem) {
    if (this.apiFormData == null) {
      this.apiFormData = new ArrayList<>();
    }
    this.apiFormData.add(apiFormDataItem);
    return this;
  }

  public UserSessionDetails addApiNoticesItem(String apiNoticesItem) {
    if (this.apiNotices == null) {
      this.apiNotices = new ArrayList<>();
    }
    this.apiNotices.add(apiNoticesItem);
    return this;
  }

  /**
   * Appends without the lazy creation that the api add methods use, so subscriptions must be
   * non-null. After subscriptions(null) or setSubscriptions(null), this call throws
   * NullPointerException.
   */
  public UserSessionDetails addSubscriptionsItem(ST4SubscriptionType subscriptionsItem) {
    this.subscriptions.add(subscriptionsItem);
    return this;
  }

  /**
   * Stores the given list reference as it is, so later changes the caller makes to that list show
   * up here. A null argument returns the field to its unset state.
   */
  public UserSessionDetails apiErrors(List<String> apiErrors) {
    this.apiErrors = apiErrors;
    return this;
  }

  public UserSessionDetails apiFormData(List<Object> apiFormData) {
    this.apiFormData = apiFormData;
    return this;
  }

  public UserSessionDetails apiNotices(List<String> apiNotices) {
    this.apiNotices = apiNotices;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserSessionDetails userSessionDetails = (UserSessionDetails) o;
    return Objects.equals(this.ipAddress, userSessionDetails.ipAddress)
        && Objects.equals(this.ispName, userSessionDetails.ispName)
        && Objects.equals(this.ispId, userSessionDetails.ispId)
        && Objects.equals(this.subscriptions, userSessionDetails.subscriptions)
        && Objects.equals(this.householdCarrier, userSessionDetails.householdCarrier)
        && Objects.equals(this.location, userSessionDetails.location)
        && Objects.equals(this.settings, userSessionDetails.settings)
        && Objects.equals(this.loggedIn, userSessionDetails.loggedIn)
        && Objects.equals(this.apiErrors, userSessionDetails.apiErrors)
        && Objects.equals(this.apiFormData, userSessionDetails.apiFormData)
        && Objects.equals(this.apiNotices, userSessionDetails.apiNotices)
        && Objects.equals(this.accessAllowed, userSessionDetails.accessAllowed)
        && Objects.equals(this.user, userSessionDetails.user)
        && Objects.equals(this.userAccess, userSessionDetails.userAccess)
        && Objects.equals(this.surveys, userSessionDetails.surveys);
  }

  public Boolean getAccessAllowed() {
    return accessAllowed;
  }

  public List<String> getApiErrors() {
    return apiErrors;
  }

  public List<Object> getApiFormData() {
    return apiFormData;
  }

  public List<String> getApiNotices() {
    return apiNotices;
  }

  public String getHouseholdCarrier() {
    return householdCarrier;
  }

  public String getIpAddress() {
    return ipAddress;
  }

  public Long getIspId() {
    return ispId;
  }

  public String getIspName() {
    return ispName;
  }

  public UserLocation getLocation() {
    return location;
  }

  public Boolean getLoggedIn() {
    return loggedIn;
  }

  public UserSettings getSettings() {
    return settings;
  }

  public List<ST4SubscriptionType> getSubscriptions() {
    return subscriptions;
  }

  public UserSurvey getSurveys() {
    return surveys;
  }

  public User getUser() {
    return user;
  }

  public UserAccess getUserAccess() {
    return userAccess;
  }

  @Override
  public int hashCode() {
    return Objects.hash(ipAddress, ispName, ispId, subscriptions, householdCarrier, location,
        settings, loggedIn, apiErrors, apiFormData, apiNotices, accessAllowed, user, userAccess,
        surveys);
  }

  public UserSessionDetails householdCarrier(String householdCarrier) {
    this.householdCarrier = householdCarrier;
    return this;
  }

  public UserSessionDetails ipAddress(String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  public UserSessionDetails ispId(Long ispId) {
    this.ispId = ispId;
    return this;
  }

  public UserSessionDetails ispName(String ispName) {
    this.ispName = ispName;
    return this;
  }

  public UserSessionDetails location(UserLocation location) {
    this.location = location;
    return this;
  }

  public UserSessionDetails loggedIn(Boolean loggedIn) {
    this.loggedIn = loggedIn;
    return this;
  }

  /**
   * The void setters below perform the same assignments as the chaining methods but return
   * nothing, matching the plain setX form.
   */
  public void setAccessAllowed(Boolean accessAllowed) {
    this.accessAllowed = accessAllowed;
  }

  public void setApiErrors(List<String> apiErrors) {
    this.apiErrors = apiErrors;
  }

  public void setApiFormData(List<Object> apiFormData) {
    this.apiFormData = apiFormData;
  }

  public void setApiNotices(List<String> apiNotices) {
    this.apiNotices = apiNotices;
  }

  public void setHouseholdCarrier(String householdCarrier) {
    this.householdCarrier = householdCarrier;
  }

  public void setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
  }

  public void setIspId(Long ispId) {
    this.ispId = ispId;
  }

  public void setIspName(String ispName) {
    this.ispName = ispName;
  }

  public void setLocation(UserLocation location) {
    this.location = location;
  }

  public void setLoggedIn(Boolean loggedIn) {
    this.loggedIn = loggedIn;
  }

  public void setSettings(UserSettings settings) {
    this.settings = settings;
  }

  public void setSubscriptions(List<ST4SubscriptionType> subscriptions) {
    this.subscriptions = subscriptions;
  }

  public void setSurveys(UserSurvey surveys) {
    this.surveys = surveys;
  }

  public void setUser(User user) {
    this.user = user;
  }

  public void setUserAccess(UserAccess userAccess) {
    this.userAccess = userAccess;
  }

  public UserSessionDetails settings(UserSettings settings) {
    this.settings = settings;
    return this;
  }

  public UserSessionDetails subscriptions(List<ST4SubscriptionType> subscriptions) {
    this.subscriptions = subscriptions;
    return this;
  }

  public UserSessionDetails surveys(UserSurvey surveys) {
    this.surveys = surveys;
    return this;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("class UserSessionDetails {\n");
    sb.append("    ipAddress: ").append(toIndentedString(ipAddress)).append("\n");
    sb.append("    ispName: ").append(toIndentedString(ispName)).append("\n");
    sb.append("    ispId: ").append(toIndentedString(ispId)).append("\n");
    sb.append("    subscriptions: ").append(toIndentedString(subscriptions)).append("\n");
    sb.append("    householdCarrier: ").append(toIndentedString(householdCarrier)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    settings: ").append(toIndentedString(settings)).append("\n");
    sb.append("    loggedIn: ").append(toIndentedString(loggedIn)).append("\n");
    sb.append("    apiErrors: ").append(toIndentedString(apiErrors)).append("\n");
    sb.append("    apiFormData: ").append(toIndentedString(apiFormData)).append("\n");
    sb.append("    apiNotices: ").append(toIndentedString(apiNotices)).append("\n");
    sb.append("    accessAllowed: ").append(toIndentedString(accessAllowed)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("    userAccess: ").append(toIndentedString(userAccess)).append("\n");
    sb.append("    surveys: ").append(toIndentedString(surveys)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public UserSessionDetails user(User user) {
    this.user = user;
    return this;
  }

  public UserSessionDetails userAccess(UserAccess userAccess) {
    this.userAccess = userAccess;
    return this;
  }

  /**
   * Returns the text "null" for a missing value; otherwise it adds four spaces after every newline
   * in the nested toString output. For example, a nested "class UserSettings {\n    timeZone:
   * x\n}" comes out with its inner line at eight spaces and its closing brace at four.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public static final String SERIALIZED_NAME_ACCESS_ALLOWED = "accessAllowed";

  public static final String SERIALIZED_NAME_API_ERRORS = "apiErrors";

  public static final String SERIALIZED_NAME_API_FORM_DATA = "apiFormData";

  public static final String SERIALIZED_NAME_API_NOTICES = "apiNotices";

  public static final String SERIALIZED_NAME_HOUSEHOLD_CARRIER = "householdCarrier";

  public static final String SERIALIZED_NAME_IP_ADDRESS = "ipAddress";

  public static final String SERIALIZED_NAME_ISP_ID = "ispId";

  public static final String SERIALIZED_NAME_ISP_NAME = "ispName";

  public static final String SERIALIZED_NAME_LOCATION = "location";

  public static final String SERIALIZED_NAME_LOGGED_IN = "loggedIn";

  public static final String SERIALIZED_NAME_SETTINGS = "settings";

  public static final String SERIALIZED_NAME_SUBSCRIPTIONS = "subscriptions";

  public static final String SERIALIZED_NAME_SURVEYS = "surveys";

  public static final String SERIALIZED_NAME_USER = "user";

  public static final String SERIALIZED_NAME_USER_ACCESS = "userAccess";

  private static <T> boolean equalsNullable(JsonNullable<T> first, JsonNullable<T> second) {
    return first == second;
  }

  private static <T> int hashCodeNullable(JsonNullable<T> nullable) {
    return 1;
  }
}
