/*
 * Models a crop type as a local entity with a name and an API ident. It maps the name to and from
 * the `name` column of ContentValues and copies name and id from the API crop type. It can turn
 * itself back into a SimpleIdName for upload, and it caches a localized name looked up by its
 * local object id. getLocalizedCropType stays null until one of the refreshLocalizedText methods
 * has run.
 */
package com.wellatec.jdsync.model.crop_type;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.simplevalue.SimpleIdName;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.croptype.CropTypeDao;
import com.wellatec.jdsync.dao.localized.LocalizedTextDao;
import com.wellatec.jdsync.localizable.LocalizableEntity;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.Uploadable;
import com.wellatec.jdsync.model.localized.LocalizedText;

@IgnoreGetSetLog
public class CropType extends BaseEntity implements IdentBase, Uploadable<SimpleIdName>, LocalizableEntity {

	private String mName;

	@Nullable
	private LocalizedText mLocalizedCropType;

	public String getName() {
		return mName;
	}

	public void setName(String name) {
		this.mName = name;
	}

	@Nullable
	public LocalizedText getLocalizedCropType() {
		return mLocalizedCropType;
	}

	@Override
	protected void addAdditionalValues(@NonNull ContentValues values) {
		// Only the name is written here; the shared columns are left to BaseEntity.
		values.put("name", mName);
	}

	@Override
	protected void applyAdditionalValues(@NonNull ContentValues values) {
		mName = values.getAsString("name");
	}

	@Override
	public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
		// The shared base step can reject the object, and then false is returned before the cast
		// below is reached.
		if (!applyApiBaseValues(apiBaseObject, "crop_type", CropType.class, CropTypeDao.class)) return false;
		// Assumes the API object is the service-side crop type, so any other type throws
		// ClassCastException.
		com.wellatec.jdservices.model.croptype.CropType apiCropType = (com.wellatec.jdservices.model.croptype.CropType) apiBaseObject;
		mName = apiCropType.getName();
		// The API id becomes the ident that createUploadObject later sends back.
		mIdent = apiCropType.getId();
		return true;
	}

	@Override
	public String toString() {
		return "CropType{" +
				"mName='" + mName + '\'' +
				"} " + super.toString();
	}

	@NonNull
	@Override
	public SimpleIdName createUploadObject() {
		SimpleIdName croptype = new SimpleIdName();
		croptype.setId(mIdent);
		croptype.setName(mName);
		return croptype;
	}

	@NonNull
	@Override
	public String getLocalizableKey() {
		// The key for localization is the raw stored name, not a translated one.
		return mName;
	}

	@Nullable
	@Override
	public LocalizedText refreshLocalizedText(@NonNull String language) {
		// Passes no default language, so a missing translation leaves the cached text null.
		return refreshLocalizedText(language, null);
	}

	@Nullable
	@Override
	public LocalizedText refreshLocalizedText(@NonNull String language, @Nullable String defaultLanguage) {
		LocalizedTextDao localizedTextDao = new LocalizedTextDao();
		// The lookup uses the local object id, not the API ident. Every call replaces the cached
		// value, even with null.
		mLocalizedCropType = localizedTextDao.findByCropType(mObjectId, language);
		// A second lookup in the default language runs only when the first one found nothing. For
		// example, a miss in "fr" with default "en" returns the English text.
		if (mLocalizedCropType == null && defaultLanguage != null) {
			mLocalizedCropType = localizedTextDao.findByCropType(mObjectId, defaultLanguage);
		}
		return mLocalizedCropType;
	}
}
