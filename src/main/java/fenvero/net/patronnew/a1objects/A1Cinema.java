/*
 * Holds one cinema site as a row of the cinema table and as a Parcelable that can be passed
 * between screens. The JSON constructor sets 40 of the 42 fields from a site node. It turns flags
 * into booleans through A1Utils.convertIntToBool and cleans display texts through
 * A1JSONUtils.cleanJSONString, while codes, numbers and coordinates are stored as sent.
 * bookingConcessionsAvailable and seenAlerts get no JSON value and change only through their
 * setters or a parcel. The Parcel constructor and writeToParcel must keep one field order, so a
 * new field must be added to both at the same place.
 */
package fenvero.net.patronnew.a1objects;

import fenvero.net.patronnew.a1utils.A1JSONUtils;
import fenvero.net.patronnew.a1utils.A1Utils;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import org.json.JSONObject;

/**
 * One site of the circuit. Java getters and setters, so callers may use either getX() or property
 * syntax. The columns are the 42 that CinemaDao_Impl reads and writes.
 */
@Entity(tableName = "cinema")
public class A1Cinema implements Parcelable {
    /**
     * code is the primary key and must not be null; a site node without a code tag gives an empty
     * code.
     */
    @PrimaryKey
    @NonNull
    private String code = "";
    private String name = "";
    /**
     * displayName prefers shortName over name when shortName is non-empty.
     */
    private String shortName = "";
    private String webSite = "";
    private String telephone = "";
    private String address1 = "";
    private String address2 = "";
    /**
     * The coordinates stay strings as sent; nothing here parses or checks them.
     */
    private String geoLat = "";
    private String geoLon = "";
    private String siteAlert = "";
    private String termsOverride = "";
    /**
     * Filled from the country code tag, not from a certificate tag.
     */
    private String certCode = "";
    private String currencyCode = "";
    private String loyaltyName = "";
    private String appPaymentMessage = "";
    /**
     * currencyDelimiter and currencySymbol are read by literal key names, and only the symbol is
     * cleaned.
     */
    private String currencyDelimiter = "";
    private String currencySymbol = "";
    /**
     * bookingEnabled through sortShowcase go into the parcel as a run of seven bytes after the 17
     * strings.
     */
    private boolean bookingEnabled = false;
    private boolean infoOnly = false;
    private boolean useBarcodes = false;
    private boolean preferQR = false;
    private boolean eventCinema = false;
    private boolean useAltRef = false;
    private boolean sortShowcase = false;
    /**
     * accessibleHalls is a cleaned string, and this class does not split it.
     */
    private String accessibleHalls = "";
    /**
     * Unlike the flags around it, loyaltyPromo keeps the server's integer as it is.
     */
    private int loyaltyPromo = 0;
    private boolean showMarketing = false;
    private String marketingText = "";
    private boolean wheelchairSaleable = false;
    private String wheelchairSeatConfirmMessage = "";
    /**
     * Taken from the site node, or else from the circuit passed to the JSON constructor.
     */
    private String circuitCode = "";
    private boolean paypalEnabled = false;
    private boolean ageRestrictionEnabled = false;
    private String ageRestrictionRatings = "";
    /**
     * bookingConcessionsAvailable and seenAlerts are not read from JSON. They start false, are set
     * through their setters, and a parcel carries them.
     */
    private boolean bookingConcessionsAvailable = false;
    private boolean seenAlerts = false;
    private boolean disableLoyalty = false;
    private boolean showSeatPlanFilters = false;
    private boolean freeSelectSeatPlan = false;
    private boolean showSeatPlanFirst = false;
    private boolean googlePayEnabled = false;
    /**
     * disableLogin is the last field, both in the declarations and in the parcel stream.
     */
    private boolean disableLogin = false;

    /**
     * The no-arg constructor leaves every field at its default: empty strings, false flags and a
     * loyaltyPromo of zero.
     */
    public A1Cinema() {
    }

    /**
     * Parses one "site" node of the circuit response. The ratings folder (certCode) comes from the
     * countryCode tag; the circuit code is the site's own when sent, else the circuit's.
     */
    @Ignore
    public A1Cinema(JSONObject json, Context context, A1Circuit circuit) {
        // Each call creates fresh helper instances, which supply the tag names and the flag and
        // text conversions.
        A1JSONUtils jsonUtils = new A1JSONUtils();
        A1Utils utils = new A1Utils();
        // optString with an empty default means a missing tag leaves the field empty instead of
        // throwing.
        code = json.optString(jsonUtils.getTagCode(), "");
        // Display texts are cleaned; the telephone, the coordinates and the codes below are kept
        // raw.
        name = jsonUtils.cleanJSONString(json.optString(jsonUtils.getTagName(), ""));
        shortName = jsonUtils.cleanJSONString(json.optString(jsonUtils.getTagShortName(), ""));
        webSite = jsonUtils.cleanJSONString(json.optString(jsonUtils.getTagWebsite(), ""));
        telephone = json.optString(jsonUtils.getTagTelephone(), "");
        address1 = jsonUtils.cleanJSONString(json.optString(jsonUtils.getTagAddress1(), ""));
        address2 = jsonUtils.cleanJSONString(json.optString(jsonUtils.getTagAddress2(), ""));
        geoLat = json.optString(jsonUtils.getTagGeolat(), "");
        geoLon = json.optString(jsonUtils.getTagGeolon(), "");
        siteAlert = jsonUtils.cleanJSONString(json.optString(jsonUtils.getTagSiteAlert(), ""));
        termsOverride = jsonUtils.cleanJSONString(json.optString(jsonUtils.getTagTermsOverride(), ""));
        certCode = json.optString(jsonUtils.getTagCountryCode(), "");
        currencyCode = json.optString(jsonUtils.getTagCurrencyCode(), "");
        loyaltyName = jsonUtils.cleanJSONString(json.optString(jsonUtils.getTagLoyaltyName(), ""));
        appPaymentMessage = jsonUtils.cleanJSONString(json.optString(jsonUtils.getTagAppPaymentMessage(), ""));
        // These keys are literal strings, not A1JSONUtils tag getters.
        currencyDelimiter = json.optString("currencyDelimiter", "");
        currencySymbol = jsonUtils.cleanJSONString(json.optString("currencySymbol", ""));
        // Each flag is read with optInt and a default of 0, so a missing flag reaches
        // convertIntToBool as 0.
        bookingEnabled = utils.convertIntToBool(json.optInt(jsonUtils.getTagBookingEnabled(), 0));
        infoOnly = utils.convertIntToBool(json.optInt(jsonUtils.getTagInfoOnly(), 0));
        useBarcodes = utils.convertIntToBool(json.optInt(jsonUtils.getTagUseBarcodes(), 0));
        preferQR = utils.convertIntToBool(json.optInt(jsonUtils.getTagPreferQR(), 0));
        eventCinema = utils.convertIntToBool(json.optInt(jsonUtils.getTagEventCinema(), 0));
        useAltRef = utils.convertIntToBool(json.optInt(jsonUtils.getTagUseAltRef(), 0));
        sortShowcase = utils.convertIntToBool(json.optInt(jsonUtils.getTagSortShowcase(), 0));
        accessibleHalls = jsonUtils.cleanJSONString(json.optString(jsonUtils.getTagAccessibleHalls(), ""));
        loyaltyPromo = json.optInt("loyaltyPromo", 0);
        showMarketing = utils.convertIntToBool(json.optInt(jsonUtils.getTagShowMarketing(), 0));
        marketingText = jsonUtils.cleanJSONString(json.optString(jsonUtils.getTagMarketingText(), ""));
        wheelchairSaleable = utils.convertIntToBool(json.optInt("wheelchairSaleable", 0));
        wheelchairSeatConfirmMessage = jsonUtils.cleanJSONString(json.optString("wheelchairSeatConfirmMessage", ""));
        // A site that sends circuitCode keeps its own. A site without it, given a circuit coded
        // C1, gets C1, and with no circuit passed it stays empty.
        circuitCode = json.optString("circuitCode", "");
        if (circuitCode.isEmpty() && circuit != null)
            circuitCode = circuit.getCircuitCode();
        paypalEnabled = utils.convertIntToBool(json.optInt("paypalEnabled", 0));
        ageRestrictionEnabled = utils.convertIntToBool(json.optInt("ageRestrictionEnabled", 0));
        // The ratings list is kept as one raw string, not split or cleaned here.
        ageRestrictionRatings = json.optString("ageRestrictionRatings", "");
        // These six flags also use literal keys, and a missing one is converted from 0.
        disableLoyalty = utils.convertIntToBool(json.optInt("disableLoyalty", 0));
        showSeatPlanFilters = utils.convertIntToBool(json.optInt("showSeatPlanFilters", 0));
        freeSelectSeatPlan = utils.convertIntToBool(json.optInt("freeSelectSeatPlan", 0));
        showSeatPlanFirst = utils.convertIntToBool(json.optInt("showSeatPlanFirst", 0));
        googlePayEnabled = utils.convertIntToBool(json.optInt("googlePayEnabled", 0));
        disableLogin = utils.convertIntToBool(json.optInt("disableLogin", 0));
    }

    /**
     * The short name when the site has one, else the full name.
     */
    public String displayName() {
        // For example, shortName City with name City Centre gives City; a null or empty shortName
        // gives name, which may itself be empty.
        return shortName != null && !shortName.isEmpty() ? shortName : name;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them.
     */
    protected A1Cinema(Parcel in) {
        // readString returns null where null was written, so a field that a setter set to null
        // comes back null.
        code = in.readString();
        name = in.readString();
        shortName = in.readString();
        webSite = in.readString();
        telephone = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        geoLat = in.readString();
        geoLon = in.readString();
        siteAlert = in.readString();
        termsOverride = in.readString();
        certCode = in.readString();
        currencyCode = in.readString();
        loyaltyName = in.readString();
        appPaymentMessage = in.readString();
        currencyDelimiter = in.readString();
        currencySymbol = in.readString();
        // Each flag is read as one byte, and any nonzero byte means true.
        bookingEnabled = in.readByte() != 0;
        infoOnly = in.readByte() != 0;
        useBarcodes = in.readByte() != 0;
        preferQR = in.readByte() != 0;
        eventCinema = in.readByte() != 0;
        useAltRef = in.readByte() != 0;
        sortShowcase = in.readByte() != 0;
        accessibleHalls = in.readString();
        // loyaltyPromo is the only int in the stream; reading it as a byte or a string would shift
        // every later field.
        loyaltyPromo = in.readInt();
        showMarketing = in.readByte() != 0;
        marketingText = in.readString();
        wheelchairSaleable = in.readByte() != 0;
        wheelchairSeatConfirmMessage = in.readString();
        circuitCode = in.readString();
        paypalEnabled = in.readByte() != 0;
        ageRestrictionEnabled = in.readByte() != 0;
        ageRestrictionRatings = in.readString();
        // The two fields that JSON never sets travel here, so a change to seenAlerts survives the
        // trip.
        bookingConcessionsAvailable = in.readByte() != 0;
        seenAlerts = in.readByte() != 0;
        disableLoyalty = in.readByte() != 0;
        showSeatPlanFilters = in.readByte() != 0;
        freeSelectSeatPlan = in.readByte() != 0;
        showSeatPlanFirst = in.readByte() != 0;
        googlePayEnabled = in.readByte() != 0;
        // This is the last read; the stream carries nothing after disableLogin.
        disableLogin = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write pairs with the read at the same place in the Parcel constructor, so moving
        // one line shifts all later reads.
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(shortName);
        dest.writeString(webSite);
        dest.writeString(telephone);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(geoLat);
        dest.writeString(geoLon);
        dest.writeString(siteAlert);
        dest.writeString(termsOverride);
        dest.writeString(certCode);
        dest.writeString(currencyCode);
        dest.writeString(loyaltyName);
        dest.writeString(appPaymentMessage);
        dest.writeString(currencyDelimiter);
        dest.writeString(currencySymbol);
        // Each flag is written as a 1 or 0 byte.
        dest.writeByte((byte) (bookingEnabled ? 1 : 0));
        dest.writeByte((byte) (infoOnly ? 1 : 0));
        dest.writeByte((byte) (useBarcodes ? 1 : 0));
        dest.writeByte((byte) (preferQR ? 1 : 0));
        dest.writeByte((byte) (eventCinema ? 1 : 0));
        dest.writeByte((byte) (useAltRef ? 1 : 0));
        dest.writeByte((byte) (sortShowcase ? 1 : 0));
        dest.writeString(accessibleHalls);
        // Written as a full int to match readInt in the Parcel constructor.
        dest.writeInt(loyaltyPromo);
        dest.writeByte((byte) (showMarketing ? 1 : 0));
        dest.writeString(marketingText);
        dest.writeByte((byte) (wheelchairSaleable ? 1 : 0));
        dest.writeString(wheelchairSeatConfirmMessage);
        // circuitCode holds either the site's code or the circuit fallback chosen at parse time.
        dest.writeString(circuitCode);
        dest.writeByte((byte) (paypalEnabled ? 1 : 0));
        dest.writeByte((byte) (ageRestrictionEnabled ? 1 : 0));
        dest.writeString(ageRestrictionRatings);
        dest.writeByte((byte) (bookingConcessionsAvailable ? 1 : 0));
        dest.writeByte((byte) (seenAlerts ? 1 : 0));
        dest.writeByte((byte) (disableLoyalty ? 1 : 0));
        dest.writeByte((byte) (showSeatPlanFilters ? 1 : 0));
        dest.writeByte((byte) (freeSelectSeatPlan ? 1 : 0));
        dest.writeByte((byte) (showSeatPlanFirst ? 1 : 0));
        // A field added after disableLogin needs a write appended here and a read appended at the
        // end of the Parcel constructor.
        dest.writeByte((byte) (googlePayEnabled ? 1 : 0));
        dest.writeByte((byte) (disableLogin ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returning 0 declares no special objects, such as file descriptors, in the parcel; every
        // field written is a string, a byte or an int.
        return 0;
    }

    /**
     * Android rebuilds parcelled A1Cinema objects through this public static CREATOR field.
     */
    public static final Creator<A1Cinema> CREATOR = new Creator<A1Cinema>() {
        @Override
        public A1Cinema createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which reads the fields in the order
            // they were written.
            return new A1Cinema(in);
        }

        @Override
        public A1Cinema[] newArray(int size) {
            // Returns an array of the given size that holds only nulls.
            return new A1Cinema[size];
        }
    };

    /**
     * Plain accessors with no checks and no copies; Room reads and writes the private fields
     * through them.
     */
    @NonNull
    public String getCode() { return code; }
    public void setCode(@NonNull String code) { this.code = code; }
    public String getName() { return name; }
    /**
     * The string setters other than setCode accept null, and both displayName and writeToParcel
     * tolerate it.
     */
    public void setName(String name) { this.name = name; }
    public String getShortName() { return shortName; }
    public void setShortName(String shortName) { this.shortName = shortName; }
    public String getWebSite() { return webSite; }
    public void setWebSite(String webSite) { this.webSite = webSite; }
    public String getTelephone() { return telephone; }
    public void setTelephone(String telephone) { this.telephone = telephone; }
    public String getAddress1() { return address1; }
    public void setAddress1(String address1) { this.address1 = address1; }
    public String getAddress2() { return address2; }
    public void setAddress2(String address2) { this.address2 = address2; }
    public String getGeoLat() { return geoLat; }
    public void setGeoLat(String geoLat) { this.geoLat = geoLat; }
    public String getGeoLon() { return geoLon; }
    public void setGeoLon(String geoLon) { this.geoLon = geoLon; }
    public String getSiteAlert() { return siteAlert; }
    public void setSiteAlert(String siteAlert) { this.siteAlert = siteAlert; }
    public String getTermsOverride() { return termsOverride; }
    public void setTermsOverride(String termsOverride) { this.termsOverride = termsOverride; }
    /**
     * Returns the value of the country code tag, which is used as the ratings folder.
     */
    public String getCertCode() { return certCode; }
    public void setCertCode(String certCode) { this.certCode = certCode; }
    /**
     * currencyCode is the site's currency code as sent, not cleaned.
     */
    public String getCurrencyCode() { return currencyCode; }
    public void setCurrencyCode(String currencyCode) { this.currencyCode = currencyCode; }
    public String getLoyaltyName() { return loyaltyName; }
    public void setLoyaltyName(String loyaltyName) { this.loyaltyName = loyaltyName; }
    public String getAppPaymentMessage() { return appPaymentMessage; }
    public void setAppPaymentMessage(String appPaymentMessage) { this.appPaymentMessage = appPaymentMessage; }
    /**
     * The delimiter is stored exactly as the server sent it.
     */
    public String getCurrencyDelimiter() { return currencyDelimiter; }
    public void setCurrencyDelimiter(String currencyDelimiter) { this.currencyDelimiter = currencyDelimiter; }
    public String getCurrencySymbol() { return currencySymbol; }
    public void setCurrencySymbol(String currencySymbol) { this.currencySymbol = currencySymbol; }
    /**
     * The boolean getters use a get prefix, so Kotlin property syntax reads them by the bare field
     * name, e.g. cinema.bookingEnabled.
     */
    public boolean getBookingEnabled() { return bookingEnabled; }
    public void setBookingEnabled(boolean bookingEnabled) { this.bookingEnabled = bookingEnabled; }
    public boolean getInfoOnly() { return infoOnly; }
    public void setInfoOnly(boolean infoOnly) { this.infoOnly = infoOnly; }
    public boolean getUseBarcodes() { return useBarcodes; }
    public void setUseBarcodes(boolean useBarcodes) { this.useBarcodes = useBarcodes; }
    public boolean getPreferQR() { return preferQR; }
    public void setPreferQR(boolean preferQR) { this.preferQR = preferQR; }
    public boolean getEventCinema() { return eventCinema; }
    public void setEventCinema(boolean eventCinema) { this.eventCinema = eventCinema; }
    public boolean getUseAltRef() { return useAltRef; }
    public void setUseAltRef(boolean useAltRef) { this.useAltRef = useAltRef; }
    public boolean getSortShowcase() { return sortShowcase; }
    public void setSortShowcase(boolean sortShowcase) { this.sortShowcase = sortShowcase; }
    public String getAccessibleHalls() { return accessibleHalls; }
    public void setAccessibleHalls(String accessibleHalls) { this.accessibleHalls = accessibleHalls; }
    /**
     * loyaltyPromo is an int, so this returns the server's number, or 0 when the tag is absent.
     */
    public int getLoyaltyPromo() { return loyaltyPromo; }
    public void setLoyaltyPromo(int loyaltyPromo) { this.loyaltyPromo = loyaltyPromo; }
    public boolean getShowMarketing() { return showMarketing; }
    public void setShowMarketing(boolean showMarketing) { this.showMarketing = showMarketing; }
    public String getMarketingText() { return marketingText; }
    public void setMarketingText(String marketingText) { this.marketingText = marketingText; }
    /**
     * wheelchairSaleable comes from the literal wheelchairSaleable key, read as an int flag.
     */
    public boolean getWheelchairSaleable() { return wheelchairSaleable; }
    public void setWheelchairSaleable(boolean wheelchairSaleable) { this.wheelchairSaleable = wheelchairSaleable; }
    public String getWheelchairSeatConfirmMessage() { return wheelchairSeatConfirmMessage; }
    public void setWheelchairSeatConfirmMessage(String wheelchairSeatConfirmMessage) { this.wheelchairSeatConfirmMessage = wheelchairSeatConfirmMessage; }
    /**
     * This may hold the circuit's code instead of one sent for the site.
     */
    public String getCircuitCode() { return circuitCode; }
    public void setCircuitCode(String circuitCode) { this.circuitCode = circuitCode; }
    public boolean getPaypalEnabled() { return paypalEnabled; }
    public void setPaypalEnabled(boolean paypalEnabled) { this.paypalEnabled = paypalEnabled; }
    public boolean getAgeRestrictionEnabled() { return ageRestrictionEnabled; }
    public void setAgeRestrictionEnabled(boolean ageRestrictionEnabled) { this.ageRestrictionEnabled = ageRestrictionEnabled; }
    /**
     * Returns the ratings as one unsplit string.
     */
    public String getAgeRestrictionRatings() { return ageRestrictionRatings; }
    public void setAgeRestrictionRatings(String ageRestrictionRatings) { this.ageRestrictionRatings = ageRestrictionRatings; }
    public boolean getBookingConcessionsAvailable() { return bookingConcessionsAvailable; }
    public void setBookingConcessionsAvailable(boolean bookingConcessionsAvailable) { this.bookingConcessionsAvailable = bookingConcessionsAvailable; }
    public boolean getSeenAlerts() { return seenAlerts; }
    public void setSeenAlerts(boolean seenAlerts) { this.seenAlerts = seenAlerts; }
    public boolean getDisableLoyalty() { return disableLoyalty; }
    public void setDisableLoyalty(boolean disableLoyalty) { this.disableLoyalty = disableLoyalty; }
    public boolean getShowSeatPlanFilters() { return showSeatPlanFilters; }
    public void setShowSeatPlanFilters(boolean showSeatPlanFilters) { this.showSeatPlanFilters = showSeatPlanFilters; }
    public boolean getFreeSelectSeatPlan() { return freeSelectSeatPlan; }
    public void setFreeSelectSeatPlan(boolean freeSelectSeatPlan) { this.freeSelectSeatPlan = freeSelectSeatPlan; }
    public boolean getShowSeatPlanFirst() { return showSeatPlanFirst; }
    public void setShowSeatPlanFirst(boolean showSeatPlanFirst) { this.showSeatPlanFirst = showSeatPlanFirst; }
    public boolean getGooglePayEnabled() { return googlePayEnabled; }
    public void setGooglePayEnabled(boolean googlePayEnabled) { this.googlePayEnabled = googlePayEnabled; }
    /**
     * disableLogin is read from the disableLogin key of the site node.
     */
    public boolean getDisableLogin() { return disableLogin; }
    public void setDisableLogin(boolean disableLogin) { this.disableLogin = disableLogin; }
}
