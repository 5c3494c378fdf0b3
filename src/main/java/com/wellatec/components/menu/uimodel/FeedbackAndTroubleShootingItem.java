package com.wellatec.components.menu.uimodel;

import java.io.File;

/**
 * Mutable model for the feedback and troubleshooting screen. The user-entered values, the dealer
 * email and the attachment start as null and are filled in later through the setters.
 */
public class FeedbackAndTroubleShootingItem {

    private String mToolbarTitle;
    private String mDescriptionLabelText;
    private String mDescriptionHintText;
    private String mFullNameValue;
    private String mUserEmailValue;
    private String mDescriptionValueText;
    private String mDealerEmail;
    private File   mAttachmentFile;
    private boolean mIsSendUserDataVisible;
    private boolean mIsSendUserDataEnabled;

    /**
     * Constructor of the FeedbackAndTroubleShootingItem with its initial values.
     *
     * @param toolbarTitle            sets the toolbar title
     * @param descriptionLabelText    sets the description label above the description area
     * @param descriptionHintText     sets the hint text of the edit text area
     * @param isSendUserDataSwitchOn  defines if the user data area is visible or not on the screen
     */
    public FeedbackAndTroubleShootingItem(String toolbarTitle, String descriptionLabelText,
                                          String descriptionHintText, boolean isSendUserDataSwitchOn) {
        this.mToolbarTitle = toolbarTitle;
        this.mDescriptionLabelText = descriptionLabelText;
        this.mDescriptionHintText = descriptionHintText;
        // Only visibility is set here. mIsSendUserDataEnabled starts as false.
        this.mIsSendUserDataVisible = isSendUserDataSwitchOn;
    }

    /**
     * Returns the Toolbar title.
     *
     * @return mToolbarTitle string
     */
    public String getToolbarTitle() {
        return mToolbarTitle;
    }

    /**
     * Sets the Toolbar title.
     *
     * @param toolbarTitle sets the title of the toolbar
     */
    public void setToolbarTitle(String toolbarTitle) {
        this.mToolbarTitle = toolbarTitle;
    }

    /**
     * Returns the description label text.
     *
     * @return mDescriptionLabelText string
     */
    public String getDescriptionLabelText() {
        return mDescriptionLabelText;
    }

    /**
     * Sets the description label text.
     *
     * @param descriptionText sets the string to the description label
     */
    public void setDescriptionLabelText(String descriptionText) {
        this.mDescriptionLabelText = descriptionText;
    }

    /**
     * Returns the description hint text.
     * @return mDescriptionHintText
     */
    public String getDescriptionHintText() {
        return mDescriptionHintText;
    }

    /**
     * Sets the description hint text.
     *
     * @param descriptionHintText String which is shown until the user enters his own text.
     */
    public void setDescriptionHintText(String descriptionHintText) {
        this.mDescriptionHintText = descriptionHintText;
    }

    /**
     * Returns if the user switch part is visible on the screen.
     *
     * @return mIsSendUserDataVisible boolean
     */
    public boolean isSendUserDataVisible() {
        return mIsSendUserDataVisible;
    }

    /**
     * Sets the user switch part visible or invisible on the screen.
     *
     * @param sendUserDataVisible defines if the user data part is visible or not
     */
    public void setSendUserDataVisible(boolean sendUserDataVisible) {
        this.mIsSendUserDataVisible = sendUserDataVisible;
    }

    /**
     * Returns the value of the full name.
     *
     * @return mFullNameValue string
     */
    public String getFullNameValue() {
        return mFullNameValue;
    }

    /**
     * Sets the value of the full name.
     *
     * @param fullNameValue sets the value of the FullName edit text.
     */
    public void setFullNameValue(String fullNameValue) {
        this.mFullNameValue = fullNameValue;
    }

    /**
     * Returns the value of the user email.
     *
     * @return mUserEmailValue string
     */
    public String getUserEmailValue() {
        return mUserEmailValue;
    }

    /**
     * Sets the value of the user email.
     *
     * @param userEmailValue sets the value of the user email edit text
     */
    public void setUserEmailValue(String userEmailValue) {
        this.mUserEmailValue = userEmailValue;
    }

    /**
     * Returns the description value.
     *
     * @return mDescriptionValueText String value showing the prefilled description text
     */
    public String getDescriptionValueText() {
        return mDescriptionValueText;
    }

    /**
     * Sets the description value.
     *
     * @param descriptionValueText String which is in the description edit text
     */
    public void setDescriptionValueText(String descriptionValueText) {
        this.mDescriptionValueText = descriptionValueText;
    }

    /**
     * Returns the dealer Email.
     * @return mDealerEmail the email where the user data should get send to
     */
    public String getDealerEmail() {
        return mDealerEmail;
    }

    /**
     * Sets the Dealer Email.
     *
     * @param dealerEmail the email where the email should get send to
     */
    public void setDealerEmail(String dealerEmail) {
        this.mDealerEmail = dealerEmail;
    }

    /**
     * Returns the value for the switch "send user email" click.
     *
     * @return mIsSendUserDataEnabled value of the switch button
     */
    public boolean isSendUserDataEnabled() {
        return mIsSendUserDataEnabled;
    }

    /**
     * Sets the switch activation "enable send user email".
     *
     * @param sendUserDataEnabled value of the switch button
     */
    public void setSendUserDataEnabled(boolean sendUserDataEnabled) {
        this.mIsSendUserDataEnabled = sendUserDataEnabled;
    }

    /**
     * Returns the attachment file.
     * @return mAttachmentFile the attached file
     */
    public File getAttachmentFile() {
        return mAttachmentFile;
    }

    /**
     * Sets the attachment file.
     *
     * @param attachmentFile the file to attach
     */
    public void setAttachmentFile(File attachmentFile) {
        this.mAttachmentFile = attachmentFile;
    }

    /**
     * Equality compares every field. If you add a field, also add it to equals, hashCode and
     * toString, or equal items may hash differently.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        FeedbackAndTroubleShootingItem that = (FeedbackAndTroubleShootingItem) o;

        if (mIsSendUserDataVisible != that.mIsSendUserDataVisible) {
            return false;
        }
        if (mIsSendUserDataEnabled != that.mIsSendUserDataEnabled) {
            return false;
        }
        if (mToolbarTitle != null ? !mToolbarTitle.equals(that.mToolbarTitle) : that.mToolbarTitle != null) {
            return false;
        }
        if (mDescriptionLabelText != null ? !mDescriptionLabelText.equals(that.mDescriptionLabelText) : that.mDescriptionLabelText != null) {
            return false;
        }
        if (mDescriptionHintText != null ? !mDescriptionHintText.equals(that.mDescriptionHintText) : that.mDescriptionHintText != null) {
            return false;
        }
        if (mFullNameValue != null ? !mFullNameValue.equals(that.mFullNameValue) : that.mFullNameValue != null) {
            return false;
        }
        if (mUserEmailValue != null ? !mUserEmailValue.equals(that.mUserEmailValue) : that.mUserEmailValue != null) {
            return false;
        }
        if (mDescriptionValueText != null ? !mDescriptionValueText.equals(that.mDescriptionValueText) : that.mDescriptionValueText != null) {
            return false;
        }
        if (mDealerEmail != null ? !mDealerEmail.equals(that.mDealerEmail) : that.mDealerEmail != null) {
            return false;
        }
        // This branch keeps the same null handling as the other fields. Two null attachments count
        // as equal.
        if (mAttachmentFile != null) {
            return mAttachmentFile.equals(that.mAttachmentFile);
        } else if (that.mAttachmentFile != null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // This uses the standard 31-multiplier combination. A null field adds 0 and a true flag
        // adds 1, in the same field order as equals.
        int result = mToolbarTitle != null ? mToolbarTitle.hashCode() : 0;
        result = 31 * result + (mDescriptionLabelText != null ? mDescriptionLabelText.hashCode() : 0);
        result = 31 * result + (mDescriptionHintText != null ? mDescriptionHintText.hashCode() : 0);
        result = 31 * result + (mFullNameValue != null ? mFullNameValue.hashCode() : 0);
        result = 31 * result + (mUserEmailValue != null ? mUserEmailValue.hashCode() : 0);
        result = 31 * result + (mDescriptionValueText != null ? mDescriptionValueText.hashCode() : 0);
        result = 31 * result + (mDealerEmail != null ? mDealerEmail.hashCode() : 0);
        result = 31 * result + (mAttachmentFile != null ? mAttachmentFile.hashCode() : 0);
        result = 31 * result + (mIsSendUserDataVisible ? 1 : 0);
        result = 31 * result + (mIsSendUserDataEnabled ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The output includes the user's name and email, so it carries personal data wherever it
        // is logged.
        return "FeedbackAndTroubleShootingItem{" +
                "mToolbarTitle='" + mToolbarTitle + '\'' +
                ", mDescriptionLabelText='" + mDescriptionLabelText + '\'' +
                ", mDescriptionHintText='" + mDescriptionHintText + '\'' +
                ", mFullNameValue='" + mFullNameValue + '\'' +
                ", mUserEmailValue='" + mUserEmailValue + '\'' +
                ", mDescriptionValueText='" + mDescriptionValueText + '\'' +
                ", mDealerEmail='" + mDealerEmail + '\'' +
                ", mAttachmentFile=" + mAttachmentFile +
                ", mIsSendUserDataVisible=" + mIsSendUserDataVisible +
                ", mIsSendUserDataEnabled=" + mIsSendUserDataEnabled +
                '}';
    }
}
