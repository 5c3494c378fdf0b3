/*
 * Holds one machine's data as a JAXB-bound object whose fields extend those inherited from
 * Equipment and map directly to XML elements in the order set by propOrder. Most members are plain
 * getter and setter pairs over nullable references. The capability list is the exception: it is
 * created on first read and edited in place, because it has no setter. toString builds its text
 * through the jaxb2-commons strategy, where append brackets appendFields, and appendFields prints
 * the inherited fields first and then each field here in propOrder order.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;

/**
 * FIELD access makes JAXB read and write the fields directly, so the getters and setters play no
 * part in binding. propOrder names Java fields rather than XML names (guid, isoName,
 * capabilities). A new mapped field has to be listed here as well, or JAXB rejects the class when
 * the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "machine", propOrder = {
    "visualizationCategory",
    "machineCategories",
	  "rdaValidationResult",
	  "category",
	  "make",
	  "model",
	  "detailMachineCode",
	  "categoryKey",
	  "productKey",
	  "engineSerialNumber",
	  "telematicsState",
	  "capabilities",
	  "owningOrganization",
	  "terminals",
    "displays",
	  "guid",
	  "offsets",
	  "currentLocation",
	  "deviceStateReports",
	  "engineHoursCollection",
	  "locationHistory",
	  "alerts",
	  "lastKnownDistanceTraveled",
	  "machineGroups",
	  "isoName",
    "modelYear"
})
public class Machine
    extends Equipment
    implements Serializable, ToString
{

    // Fixed at 1, so the serialized form carries this constant instead of a hash computed from the
    // class shape.
    private final static long serialVersionUID = 1L;
    protected String visualizationCategory;
    protected MachineCategories machineCategories;
	  protected RdaValidation rdaValidationResult;
	  // category, make, model and detailMachineCode share the MachineCategory type; only the field
	  // name tells them apart in the XML and in toString.
	  protected MachineCategory category;
    protected MachineCategory make;
    protected MachineCategory model;
    protected MachineCategory detailMachineCode;
	  // A wrapper Integer, so an absent element stays null instead of defaulting to 0.
	  protected Integer categoryKey;
    protected String productKey;
    protected String engineSerialNumber;
    protected String telematicsState;
	  // Each list entry is written as its own repeated capability element; without the name
	  // override the element would be named capabilities.
	  @XmlElement(name = "capability")
	  protected List<MachineCapability> capabilities;
    protected Organization owningOrganization;
    protected Terminals terminals;
    protected Displays displays;
    // Maps to an element named GUID, while the field and its toString label stay lowercase guid.
    @XmlElement(name = "GUID")
    protected String guid;
	  protected Offsets offsets;
	  protected ReportedLocation currentLocation;
    protected DeviceStateReports deviceStateReports;
    protected EngineHoursCollection engineHoursCollection;
    protected LocationHistory locationHistory;
    protected Alerts alerts;
    protected DistanceTraveled lastKnownDistanceTraveled;
    protected MachineGroups machineGroups;
	  // Maps to an element named ISOName, while the field and its toString label stay isoName.
	  @XmlElement(name = "ISOName")
	  protected String isoName;
    protected String modelYear;

    public String getVisualizationCategory() {
        return visualizationCategory;
    }

    public void setVisualizationCategory(String value) {
        this.visualizationCategory = value;
    }

    public MachineCategories getMachineCategories() {
        return machineCategories;
    }

    public void setMachineCategories(MachineCategories value) {
        this.machineCategories = value;
    }

	  public RdaValidation getRdaValidationResult() {
		  return rdaValidationResult;
	  }

	  public void setRdaValidationResult(RdaValidation value) {
        this.rdaValidationResult = value;
    }

	  public MachineCategory getCategory() {
        return category;
    }

    public void setCategory(MachineCategory value) {
        this.category = value;
    }

    public MachineCategory getMake() {
        return make;
    }

    public void setMake(MachineCategory value) {
        this.make = value;
    }

    public MachineCategory getModel() {
        return model;
    }

    public void setModel(MachineCategory value) {
        this.model = value;
    }

    public MachineCategory getDetailMachineCode() {
        return detailMachineCode;
    }

    public void setDetailMachineCode(MachineCategory value) {
        this.detailMachineCode = value;
    }

	public Integer getCategoryKey() {
		return categoryKey;
	}

	public void setCategoryKey(Integer categoryKey) {
		this.categoryKey = categoryKey;
	}

    public String getProductKey() {
        return productKey;
    }

    public void setProductKey(String value) {
        this.productKey = value;
    }

    public String getEngineSerialNumber() {
        return engineSerialNumber;
    }

    public void setEngineSerialNumber(String value) {
        this.engineSerialNumber = value;
    }

		public String getTelematicsState() {
			return telematicsState;
		}

    public void setTelematicsState(String value) {
        this.telematicsState = value;
    }

		// Creates an empty list the first time it is read, so callers never get null. There is no
		// setter, so entries are added or removed through the returned live list. An empty list
		// marshals with no capability elements at all.
		public List<MachineCapability> getCapabilities() {
			if (capabilities == null) {
				capabilities = new ArrayList<MachineCapability>();
			}
			return this.capabilities;
		}

	  public Organization getOwningOrganization() {
		  return owningOrganization;
	  }

	  public void setOwningOrganization(Organization value) {
		  this.owningOrganization = value;
	  }

		public Terminals getTerminals() {
			return terminals;
		}

		public void setTerminals(Terminals value) {
			this.terminals = value;
		}

    public Displays getDisplays() {
        return displays;
    }

    public void setDisplays(Displays value) {
        this.displays = value;
    }

    // Named getGUID and setGUID; with FIELD access this naming has no effect on the XML element,
    // which comes from the field annotation.
    public String getGUID() {
	    return guid;
    }

	  public void setGUID(String value ) {
		  this.guid = value;
	  }

    public Offsets getOffsets() {
        return offsets;
    }

    public void setOffsets(Offsets value) {
        this.offsets = value;
    }

    public ReportedLocation getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(ReportedLocation value) {
        this.currentLocation = value;
    }

    public DeviceStateReports getDeviceStateReports() {
        return deviceStateReports;
    }

    public void setDeviceStateReports(DeviceStateReports value) {
        this.deviceStateReports = value;
    }

    public EngineHoursCollection getEngineHoursCollection() {
        return engineHoursCollection;
    }

    public void setEngineHoursCollection(EngineHoursCollection value) {
        this.engineHoursCollection = value;
    }

    public LocationHistory getLocationHistory() {
        return locationHistory;
    }

    public void setLocationHistory(LocationHistory value) {
        this.locationHistory = value;
    }

    public Alerts getAlerts() {
        return alerts;
    }

    public void setAlerts(Alerts value) {
        this.alerts = value;
    }

    public DistanceTraveled getLastKnownDistanceTraveled() {
        return lastKnownDistanceTraveled;
    }

    public void setLastKnownDistanceTraveled(DistanceTraveled value) {
        this.lastKnownDistanceTraveled = value;
    }

	  public MachineGroups getMachineGroups()
	  {
		  return machineGroups;
	  }

	  public void setMachineGroups( final MachineGroups value )
	  {
		  this.machineGroups = value;
	  }

	  public String getISOName()
	  {
		  return isoName;
	  }

	  public void setISOName( final String value )
	  {
		  this.isoName = value;
	  }

    // Kept as a String, so the year is carried exactly as given, with no numeric parsing.
    public String getModelYear() {
      return modelYear;
    }

    public void setModelYear(String modelYear) {
      this.modelYear = modelYear;
    }
    
	  // Passes a null locator because this object is the root of the printout; nested values go
	  // through the same shared strategy instance.
	  public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        this.append(null, buffer, strategy);
        return buffer.toString();
    }

    // Opens and closes this object's section around appendFields and returns the same buffer, so
    // callers can chain everything into one StringBuilder.
    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        this.appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    // Adds this class's fields after the inherited ones, in propOrder order, so the text lists
    // them in XML order. Every value goes to the strategy, including nulls, and the strategy
    // decides how each is rendered.
    public StringBuilder appendFields(
    	ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
    	// Runs first so the inherited fields lead the output; without it, no Equipment field would
    	// appear in toString.
    	super.appendFields(locator, buffer, strategy);
    	{
			  String visualizationCategory = this.getVisualizationCategory();
    		strategy.appendField(locator, this, "visualizationCategory", buffer, visualizationCategory);
    	}
    	{
			  MachineCategories machineCategories = this.getMachineCategories();
    		strategy.appendField(locator, this, "machineCategories", buffer, machineCategories);
    	}
    	{
			  RdaValidation rdaValidationResult = this.getRdaValidationResult();
    		strategy.appendField(locator, this, "rdaValidationResult", buffer, rdaValidationResult);
    	}
	    {
		    MachineCategory category = this.getCategory();
		    strategy.appendField(locator, this, "category", buffer, category);
	    }
        {
            MachineCategory make = this.getMake();
            strategy.appendField(locator, this, "make", buffer, make);
    }
        {
            MachineCategory model = this.getModel();
            strategy.appendField(locator, this, "model", buffer, model);
    }
        {
            MachineCategory detailMachineCode = this.getDetailMachineCode();
            strategy.appendField(locator, this, "detailMachineCode", buffer, detailMachineCode);
	  }
	  {
		  Integer categoryKey = this.getCategoryKey();
		  strategy.appendField(locator, this, "categoryKey", buffer, categoryKey);
	  }
	  {
		  String productKey = this.getProductKey();
		  strategy.appendField(locator, this, "productKey", buffer, productKey);
	  }
	  {
		  String engineSerialNumber = this.getEngineSerialNumber();
		  strategy.appendField(locator, this, "engineSerialNumber", buffer, engineSerialNumber);
	  }
        {
            String telematicsState = this.getTelematicsState();
            strategy.appendField(locator, this, "telematicsState", buffer, telematicsState);
	  }
	  {
		  // Reads the field directly rather than calling getCapabilities, so printing never
		  // allocates the lazy list. An empty list and a never-created one are both passed as null
		  // and print alike.
		  List<MachineCapability> capabilities = ((this.capabilities!= null)&&(!this.capabilities.isEmpty()))?this.getCapabilities():null;
		  strategy.appendField(locator, this, "capabilities", buffer, capabilities);
	  }
	  {
		  Organization owningOrganization = this.getOwningOrganization();
		  strategy.appendField(locator, this, "owningOrganization", buffer, owningOrganization);
	  }
	  {
		  Terminals terminals = this.getTerminals();
		  strategy.appendField(locator, this, "terminals", buffer, terminals);
	  }
	  {
		  Displays displays = this.getDisplays();
		  strategy.appendField(locator, this, "displays", buffer, displays);
	  }
	  {
		  String guid = this.getGUID();
		  strategy.appendField(locator, this, "guid", buffer, guid);
	  }
	  {
		  Offsets offsets = this.getOffsets();
		  strategy.appendField(locator, this, "offsets", buffer, offsets);
	  }
	  {
		  ReportedLocation currentLocation = this.getCurrentLocation();
		  strategy.appendField(locator, this, "currentLocation", buffer, currentLocation);
	  }
        {
            DeviceStateReports deviceStateReports = this.getDeviceStateReports();
            strategy.appendField(locator, this, "deviceStateReports", buffer, deviceStateReports);
    }
        {
            EngineHoursCollection engineHoursCollection = this.getEngineHoursCollection();
            strategy.appendField(locator, this, "engineHoursCollection", buffer, engineHoursCollection);
    }
        {
            LocationHistory locationHistory = this.getLocationHistory();
            strategy.appendField(locator, this, "locationHistory", buffer, locationHistory);
    }
        {
            Alerts alerts = this.getAlerts();
            strategy.appendField(locator, this, "alerts", buffer, alerts);
    }
        {
            DistanceTraveled lastKnownDistanceTraveled = this.getLastKnownDistanceTraveled();
            strategy.appendField(locator, this, "lastKnownDistanceTraveled", buffer, lastKnownDistanceTraveled);
	  }
	  {
		  MachineGroups machineGroups = this.getMachineGroups();
		  strategy.appendField(locator, this, "machineGroups", buffer, machineGroups);
	  }
	  {
		  String isoName = this.getISOName();
		  strategy.appendField(locator, this, "isoName", buffer, isoName);
	  }
	  {
		  String modelYear = this.getModelYear();
		  strategy.appendField(locator, this, "modelYear", buffer, modelYear);
	  }
    	// Returns the buffer it was given, now extended, so append can pass it on to appendEnd.
    	return buffer;
    }
}
