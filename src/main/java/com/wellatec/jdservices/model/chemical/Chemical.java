/*
 * Holds one chemical record whose twelve fields are bound to JSON keys through Gson's
 * SerializedName. Every getter and setter first builds an AspectJ join point from a static part
 * and hands it to the TraceAspect singleton, then reads or writes its field. The static parts are
 * prepared once, in the class initializer, and shared by all instances. The static block builds
 * them before any accessor can run. Equality, hashing and the string form all cover the same
 * twelve fields.
 */
package com.wellatec.jdservices.model.chemical;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.tankmix.MaterialClassification;
import com.wellatec.jdservices.utils.log.TraceAspect;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * REST Model for Chemical Service chemical
 *
 */
public class Chemical extends ApiBaseObject {

    /**
     * One static join point part per public accessor, 24 in all, each describing that method's
     * signature; they stay null until initJoinPoints runs and are shared by every instance.
     */
    private static JoinPoint.StaticPart getIdPoint;
    private static JoinPoint.StaticPart setIdPoint;
    private static JoinPoint.StaticPart getMaterialClassificationPoint;
    private static JoinPoint.StaticPart setMaterialClassificationPoint;
    private static JoinPoint.StaticPart getModifiedTimePoint;
    private static JoinPoint.StaticPart setModifiedTimePoint;
    private static JoinPoint.StaticPart isCarrierPoint;
    private static JoinPoint.StaticPart setCarrierPoint;
    private static JoinPoint.StaticPart isArchivedPoint;
    private static JoinPoint.StaticPart setArchivedPoint;
    private static JoinPoint.StaticPart isRestrictedUsePoint;
    private static JoinPoint.StaticPart setRestrictedUsePoint;
    private static JoinPoint.StaticPart getNamePoint;
    private static JoinPoint.StaticPart getReferenceIdPoint;
    private static JoinPoint.StaticPart setReferenceIdPoint;
    private static JoinPoint.StaticPart getAgencyRegistrationsPoint;
    private static JoinPoint.StaticPart setAgencyRegistrationsPoint;
    private static JoinPoint.StaticPart setNamePoint;
    private static JoinPoint.StaticPart getTypePoint;
    private static JoinPoint.StaticPart setTypePoint;
    private static JoinPoint.StaticPart getCategoryPoint;
    private static JoinPoint.StaticPart setCategoryPoint;
    private static JoinPoint.StaticPart getCompanyNamePoint;
    private static JoinPoint.StaticPart setCompanyNamePoint;

    /**
     * Each SerializedName gives the JSON key Gson reads and writes, so the key "companyName" fills
     * mCompanyName despite the m prefix; renaming a field leaves the JSON unchanged, while editing
     * a key string changes which key is used.
     */
    @SerializedName("id")
    private String mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("type")
    private ChemicalType mType;
    @SerializedName("category")
    private String mCategory;
    @SerializedName("companyName")
    private String mCompanyName;
    @SerializedName("materialClassification")
    private MaterialClassification mMaterialClassification;
    @SerializedName("modifiedTime")
    private Date mModifiedTime;
    /**
     * Primitive flags default to false when nothing sets them, so a chemical with no value for
     * carrier, archived or restrictedUse reads as false rather than unknown.
     */
    @SerializedName("carrier")
    private boolean mCarrier;
    @SerializedName("archived")
    private boolean mArchived;
    @SerializedName("restrictedUse")
    private boolean mRestrictedUse;
    @SerializedName("referenceId")
    private String mReferenceId;
    /**
     * Starts as an empty list so a fresh Chemical answers getAgencyRegistrations with an empty
     * list instead of null; setAgencyRegistrations can still replace it with any list, including
     * null.
     */
    @SerializedName("agencyRegistrations")
    private List<AgencyRegistrations> mAgencyRegistrations =
            new ArrayList<>();

    static {
        // Runs once when the class is initialized, before any instance exists, so every accessor
        // finds its static part already built.
        initJoinPoints();
    }

    /**
     * Builds each static part with the AspectJ Factory: makeMethodSig takes the method name,
     * declaring class, parameter type and name, and return type as strings, and makeSJP wraps that
     * signature as a "method-execution" join point. Nothing here ties these strings to the real
     * methods, so renaming or retyping an accessor means updating its entry here to keep the join
     * point's signature matching.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("Chemical.java",
                Chemical.class);
        // Getters take no arguments, so they pass empty strings for parameter types and names and
        // give only the return type, here java.lang.String.
        getIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getId",
                "com.wellatec.jdservices.model.chemical.Chemical", "", "", "",
                "java.lang.String"), 67);
        // Setters name a single parameter, here type java.lang.String and name id, and return
        // void.
        setIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setId",
                "com.wellatec.jdservices.model.chemical.Chemical", "java.lang.String", "id", "",
                "void"), 71);
        getMaterialClassificationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMaterialClassification",
                "com.wellatec.jdservices.model.chemical.Chemical", "",
                "", "", "com.wellatec.jdservices.model.tankmix.MaterialClassification"), 107);
        setMaterialClassificationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMaterialClassification",
                "com.wellatec.jdservices.model.chemical.Chemical",
                "com.wellatec.jdservices.model.tankmix.MaterialClassification",
                "materialClassification", "", "void"), 111);
        getModifiedTimePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getModifiedTime",
                "com.wellatec.jdservices.model.chemical.Chemical",
                "", "", "", "java.util.Date"), 115);
        setModifiedTimePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setModifiedTime", "com.wellatec.jdservices.model.chemical.Chemical",
                "java.util.Date", "modifiedTime", "", "void"), 119);
        isCarrierPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCarrier",
                "com.wellatec.jdservices.model.chemical.Chemical",
                "", "", "", "boolean"), 123);
        setCarrierPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCarrier",
                "com.wellatec.jdservices.model.chemical.Chemical", "boolean", "carrier", "",
                "void"), 127);
        isArchivedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isArchived",
                "com.wellatec.jdservices.model.chemical.Chemical",
                "", "", "", "boolean"), 131);
        setArchivedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setArchived",
                "com.wellatec.jdservices.model.chemical.Chemical",
                "boolean", "archived", "", "void"), 135);
        isRestrictedUsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRestrictedUse",
                "com.wellatec.jdservices.model.chemical.Chemical", "", "", "",
                "boolean"), 139);
        setRestrictedUsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRestrictedUse",
                "com.wellatec.jdservices.model.chemical.Chemical",
                "boolean", "restrictedUse", "", "void"), 143);
        // Entries are not in accessor order; each static part is matched to its method only by the
        // field it is stored in and its name string, not by position.
        getNamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName",
                "com.wellatec.jdservices.model.chemical.Chemical", "", "", "",
                "java.lang.String"), 75);
        getReferenceIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReferenceId",
                "com.wellatec.jdservices.model.chemical.Chemical", "", "", "", "java.lang.String"),
                147);
        setReferenceIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setReferenceId",
                "com.wellatec.jdservices.model.chemical.Chemical",
                "java.lang.String", "referenceId", "", "void"), 151);
        // The return type is written as plain java.util.List, with no element type.
        getAgencyRegistrationsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAgencyRegistrations",
                "com.wellatec.jdservices.model.chemical.Chemical", "", "", "", "java.util.List"),
                155);
        setAgencyRegistrationsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAgencyRegistrations",
                "com.wellatec.jdservices.model.chemical.Chemical",
                "java.util.List", "agencyRegistrations", "",
                "void"), 159);
        setNamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setName",
                "com.wellatec.jdservices.model.chemical.Chemical", "java.lang.String", "name", "",
                "void"), 79);
        getTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getType",
                "com.wellatec.jdservices.model.chemical.Chemical", "",
                "", "", "com.wellatec.jdservices.model.chemical.ChemicalType"), 83);
        setTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setType",
                "com.wellatec.jdservices.model.chemical.Chemical",
                "com.wellatec.jdservices.model.chemical.ChemicalType",
                "type", "", "void"), 87);
        getCategoryPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCategory",
                "com.wellatec.jdservices.model.chemical.Chemical", "", "", "",
                "java.lang.String"), 91);
        setCategoryPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCategory",
                "com.wellatec.jdservices.model.chemical.Chemical", "java.lang.String", "category",
                "", "void"), 95);
        getCompanyNamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompanyName",
                "com.wellatec.jdservices.model.chemical.Chemical", "", "", "",
                "java.lang.String"), 99);
        setCompanyNamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompanyName",
                "com.wellatec.jdservices.model.chemical.Chemical", "java.lang.String", "companyName",
                "", "void"), 103);
    }

    /**
     * Gets the id.
     *
     * @return id String identifying this object.
     */

    
    public String getId() {
        // Each accessor follows the same order: build the runtime join point from its static part
        // with this as both the executing object and the target, hand it to the aspect, then do
        // the field access, so the aspect sees the call before the value is read or written.
        JoinPoint makeJP = Factory.makeJP(getIdPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(makeJP);
        return mId;
    }

    /**
     * Sets the id.
     *
     * @param id String identifying this object.
     */

    
    public void setId(String id) {
        // The argument is attached to the join point, so the aspect receives the incoming id
        // before mId is overwritten; ChemicalDeserializer calls this to put a deleted id on an
        // otherwise empty Chemical.
        JoinPoint makeJP = Factory.makeJP(setIdPoint, this, this, id);
        TraceAspect.aspectOf().weaveJoinPoint(makeJP);
        mId = id;
    }

    /**
     * Gets the name of the chemical.
     *
     * @return name of the chemical.
     */

    
    public String getName() {
        JoinPoint makeJP = Factory.makeJP(getNamePoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(makeJP);
        return mName;
    }

    /**
     * Sets the name of the chemical.
     *
     * @param name the name of the chemical.
     */

    
    public void setName(String name) {
        JoinPoint makeJP = Factory.makeJP(setNamePoint, this, this, name);
        TraceAspect.aspectOf().weaveJoinPoint(makeJP);
        mName = name;
    }

    /**
     * Gets the type of the chemical.
     *
     * @return type of the chemical
     */

    
    public ChemicalType getType() {
        JoinPoint makeJP = Factory.makeJP(getTypePoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(makeJP);
        return mType;
    }

    /**
     * Sets the type of the chemical.
     *
     * @param type type the chemical.
     */

    
    public void setType(ChemicalType type) {
        // The ChemicalType reference is stored as given, and equals later compares it with ==.
        JoinPoint makeJP = Factory.makeJP(setTypePoint, this, this, type);
        TraceAspect.aspectOf().weaveJoinPoint(makeJP);
        mType = type;
    }

    /**
     * Gets the category of the chemical.
     *
     * @return category the chemical.
     */

    
    public String getCategory() {
        JoinPoint makeJP = Factory.makeJP(getCategoryPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(makeJP);
        return mCategory;
    }

    /**
     * Sets the category of the chemical.
     *
     * @param category the category the chemical.
     */
    
    public void setCategory(String category) {
        JoinPoint makeJP = Factory.makeJP(setCategoryPoint, this, this, category);
        TraceAspect.aspectOf().weaveJoinPoint(makeJP);
        mCategory = category;
    }

    /**
     * Gets the company name of the chemical.
     *
     * @return company name of the chemical.
     */

    
    public String getCompanyName() {
        JoinPoint makeJP = Factory.makeJP(getCompanyNamePoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(makeJP);
        return mCompanyName;
    }

    /**
     * Sets the company name of the chemical.
     *
     * @param companyName company name of the chemical.
     */

    
    public void setCompanyName(String companyName) {
        JoinPoint makeJP = Factory.makeJP(setCompanyNamePoint, this, this, companyName);
        TraceAspect.aspectOf().weaveJoinPoint(makeJP);
        mCompanyName = companyName;
    }

    /**
     * Gets the material classification of the chemical.
     *
     * @return material classification of the chemical.
     */

    
    public MaterialClassification getMaterialClassification() {
        // The classification is compared by reference in equals, so two chemicals match on it only
        // when they hold the same instance or both hold null.
        JoinPoint makeJP = Factory.makeJP(getMaterialClassificationPoint, this,
                this);
        TraceAspect.aspectOf().weaveJoinPoint(makeJP);
        return mMaterialClassification;
    }

    /**
     * Sets the material classification of the chemical.
     *
     * @param materialClassification material classification of the chemical.
     */

    
    public void setMaterialClassification(MaterialClassification materialClassification) {
        JoinPoint makeJP = Factory.makeJP(setMaterialClassificationPoint, this, this,
                materialClassification);
        TraceAspect.aspectOf().weaveJoinPoint(makeJP);
        mMaterialClassification = materialClassification;
    }

    /**
     * Gets the modified time of the chemical.
     *
     * @return Modified time of the chemical.
     */

    
    public Date getModifiedTime() {
        // Returns the stored Date object itself, so a caller that changes it also changes this
        // chemical's modified time and its hash code.
        JoinPoint makeJP = Factory.makeJP(getModifiedTimePoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(makeJP);
        return mModifiedTime;
    }

    /**
     * Sets the modified time of the chemical.
     *
     * @param modifiedTime Modified time of the chemical.
     */

    
    public void setModifiedTime(Date modifiedTime) {
        // Stores the caller's Date object directly; later changes the caller makes to that Date
        // show up here.
        JoinPoint makeJP = Factory.makeJP(setModifiedTimePoint, this, this, modifiedTime);
        TraceAspect.aspectOf().weaveJoinPoint(makeJP);
        mModifiedTime = modifiedTime;
    }

    /**
     * Gets whether the chemical is carrier or not.
     *
     * @return true if chemical is carrier else false.
     */

    
    public boolean isCarrier() {
        JoinPoint makeJP = Factory.makeJP(isCarrierPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(makeJP);
        return mCarrier;
    }

    /**
     * Sets whether the chemical is carrier or not.
     *
     * @param carrier True if chemical is carrier.
     */

    
    public void setCarrier(boolean carrier) {
        // Conversions.booleanObject boxes the primitive flag, because join point arguments are
        // passed as Objects.
        JoinPoint makeJP = Factory.makeJP(setCarrierPoint, this, this,
                Conversions.booleanObject(carrier));
        TraceAspect.aspectOf().weaveJoinPoint(makeJP);
        mCarrier = carrier;
    }

    /**
     * Gets whether the chemical is archived or not.
     *
     * @return Returns True if chemical is archived else False.
     */

    
    public boolean isArchived() {
        JoinPoint makeJP = Factory.makeJP(isArchivedPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(makeJP);
        return mArchived;
    }

    /**
     * Sets whether the chemical is archived or not.
     *
     * @param archived True if chemical is archived.
     */

    
    public void setArchived(boolean archived) {
        JoinPoint makeJP = Factory.makeJP(setArchivedPoint, this, this,
                Conversions.booleanObject(archived));
        TraceAspect.aspectOf().weaveJoinPoint(makeJP);
        mArchived = archived;
    }

    /**
     * Gets whether the chemical is restricted use or not.
     *
     * @return True if chemical is restricted use else False.
     */

    
    public boolean isRestrictedUse() {
        JoinPoint makeJP = Factory.makeJP(isRestrictedUsePoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(makeJP);
        return mRestrictedUse;
    }

    /**
     * Sets whether the chemical is restricted use or not.
     *
     * @param restrictedUse True if chemical is restricted use.
     */

    
    public void setRestrictedUse(boolean restrictedUse) {
        JoinPoint makeJP = Factory.makeJP(setRestrictedUsePoint, this, this,
                Conversions.booleanObject(restrictedUse));
        TraceAspect.aspectOf().weaveJoinPoint(makeJP);
        mRestrictedUse = restrictedUse;
    }

    /**
     * Gets the reference id.
     *
     * @return Returns the reference id.
     */

    
    public String getReferenceId() {
        JoinPoint makeJP = Factory.makeJP(getReferenceIdPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(makeJP);
        return mReferenceId;
    }

    /**
     * Sets the reference id.
     *
     * @param referenceId reference id.
     */

    
    public void setReferenceId(String referenceId) {
        // Unlike the id, the reference id plays no part in ChemicalDeserializer; it is set only
        // through this setter or by Gson from the "referenceId" key.
        JoinPoint makeJP = Factory.makeJP(setReferenceIdPoint, this, this, referenceId);
        TraceAspect.aspectOf().weaveJoinPoint(makeJP);
        mReferenceId = referenceId;
    }

    /**
     * Gets the list of associated Agency Registrations.
     *
     * @return Returns list of associated Agency Registrations.
     */

    
    public List<AgencyRegistrations> getAgencyRegistrations() {
        // Returns the live list, so adding or removing entries through the result changes this
        // chemical and therefore its equals and hashCode results.
        JoinPoint makeJP = Factory.makeJP(getAgencyRegistrationsPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(makeJP);
        return mAgencyRegistrations;
    }

    /**
     * Sets the Agency Registrations.
     *
     * @param agencyRegistrations list of Agency Registrations.
     */

    
    public void setAgencyRegistrations(List<AgencyRegistrations> agencyRegistrations) {
        // Keeps the given reference rather than copying it, and a null argument leaves
        // getAgencyRegistrations returning null.
        JoinPoint makeJP = Factory.makeJP(setAgencyRegistrationsPoint, this, this, agencyRegistrations);
        TraceAspect.aspectOf().weaveJoinPoint(makeJP);
        mAgencyRegistrations = agencyRegistrations;
    }

    /**
     * Two chemicals are equal only when all twelve fields match; the getClass test means an
     * instance of a subclass never equals a plain Chemical, even with identical fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Null or a different runtime class returns false here, so the cast on the next step
        // cannot fail.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Chemical chemical = (Chemical) o;
        // The && chain stops at the first mismatch; Strings, the Date and the list use
        // Objects.equals, which treats two nulls as equal, while mType and mMaterialClassification
        // use ==, reference identity. Lists are equal when they have the same size and equal
        // elements in the same order.
        return mCarrier == chemical.mCarrier && mArchived == chemical.mArchived && mRestrictedUse == chemical.mRestrictedUse && Objects.equals(mId, chemical.mId) && Objects.equals(mName, chemical.mName) && mType == chemical.mType && Objects.equals(mCategory, chemical.mCategory) && Objects.equals(mCompanyName, chemical.mCompanyName) && mMaterialClassification == chemical.mMaterialClassification && Objects.equals(mModifiedTime, chemical.mModifiedTime) && Objects.equals(mReferenceId, chemical.mReferenceId) && Objects.equals(mAgencyRegistrations, chemical.mAgencyRegistrations);
    }

    /**
     * Hashes the same twelve fields that equals compares, so equal chemicals get equal hashes;
     * Objects.hash boxes the three booleans. Every field has a setter, so the hash changes after a
     * set call, and a chemical used as a key in a hash-based collection must not be modified while
     * it is there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mId, mName, mType, mCategory, mCompanyName, mMaterialClassification, mModifiedTime, mCarrier, mArchived, mRestrictedUse, mReferenceId, mAgencyRegistrations);
    }

    /**
     * Builds a readable dump of all twelve fields, with String values wrapped in single quotes. A
     * null String prints as 'null', so an id of "a1" gives mId='a1' while a missing name gives
     * mName='null'. The list prints through its own toString, which calls toString on each
     * AgencyRegistrations entry.
     */
    @Override
    public String toString() {
        return "Chemical{" +
                "mId='" + mId + '\'' +
                ", mName='" + mName + '\'' +
                ", mType=" + mType +
                ", mCategory='" + mCategory + '\'' +
                ", mCompanyName='" + mCompanyName + '\'' +
                ", mMaterialClassification=" + mMaterialClassification +
                ", mModifiedTime=" + mModifiedTime +
                ", mCarrier=" + mCarrier +
                ", mArchived=" + mArchived +
                ", mRestrictedUse=" + mRestrictedUse +
                ", mReferenceId='" + mReferenceId + '\'' +
                ", mAgencyRegistrations=" + mAgencyRegistrations +
                '}';
    }
}
