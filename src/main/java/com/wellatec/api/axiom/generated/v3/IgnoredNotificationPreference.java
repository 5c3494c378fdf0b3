package com.wellatec.api.axiom.generated.v3;

/** A notification preference that indicates that the given notifications should be ignored for the given asset(s).
 */
public class IgnoredNotificationPreference
		extends Resource
{
	
	/**
	 * None of these fields carry XML annotations; binding follows whatever the parent type sets
	 * up.
	 */
	private IgnoredNotificationDefinitionId definitionId;
	private Long machineModel;
	/** The resource URI of the asset to which this rule applies.  */
	private String targetResource;
	/**
	 * Stored as given; no format or null check is made here.
	 */
	private String preferenceId;
	
	public IgnoredNotificationDefinitionId getDefinitionId()
	{
		return this.definitionId;
	}

	public void setDefinitionId(IgnoredNotificationDefinitionId definitionId)
	{
		this.definitionId = definitionId;
	}
	
	public Long getMachineModel()
	{
		return this.machineModel;
	}

	/**
	 * Null is allowed and clears the model.
	 */
	public void setMachineModel(Long value)
	{
		this.machineModel = value;
	}
	
	public String getTargetResource()
	{
		return this.targetResource;
	}

	public void setTargetResource(String value)
	{
		this.targetResource = value;
	}
	
	public String getPreferenceId()
	{
		return this.preferenceId;
	}

	public void setPreferenceId(String value)
	{
		this.preferenceId = value;
	}

}
