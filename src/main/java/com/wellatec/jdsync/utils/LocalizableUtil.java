package com.wellatec.jdsync.utils;

import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.localized.LocalizedTextDao;
import com.wellatec.jdsync.localizable.LocalizableEntity;
import com.wellatec.jdsync.localizable.LocalizableMapping;
import com.wellatec.jdsync.localizable.LocalizableMappingDao;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.localized.LocalizedText;
import com.wellatec.jdsync.utils.log.TraceLog;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This util class is responsible to provide some methods to work with {@link BaseEntity} objects
 * which are localizable.
 */
public final class LocalizableUtil {

	private static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");

	/**
	 * Static helpers only; not meant to be instantiated.
	 */
	private LocalizableUtil() {
	}

	/**
	 * Inserts for every {@link BaseEntity} new {@link LocalizableMapping} objects if no mapping
	 * entry exists, else the mapping will be updated.
	 *
	 * @param classOfM   The concrete {@link BaseEntity} class of {@link LocalizableMapping}.
	 * @param objectList The list of {@link BaseEntity} which are localizable.
	 * @param dao        The dao to persist the mapping objects in database.
	 */
	@TraceLog
	public static <T extends BaseEntity & LocalizableEntity,
			M extends BaseEntity & LocalizableMapping<T>,
			D extends BaseDao<M> & LocalizableMappingDao<M>> void insertAllMappingObjects(
			Class<M> classOfM,
			List<T> objectList,
			D dao) {

		// One text DAO is shared by all entries of the list instead of being created per entity.
		LocalizedTextDao localizedTextDao = new LocalizedTextDao();
		for (T object : objectList) {
			insertLocalizableMappings(classOfM,
					dao,
					localizedTextDao,
					object);
		}
	}

	/**
	 * Inserts a new {@link LocalizableMapping} object if no mapping entry exists, else the mapping
	 * will be updated.
	 *
	 * @param classOfM The concrete {@link BaseEntity} class of {@link LocalizableMapping}.
	 * @param object   The {@link BaseEntity} object which is localizable.
	 * @param dao      The dao to persist the mapping object in database.
	 */
	@TraceLog
	public static <T extends BaseEntity & LocalizableEntity,
			M extends BaseEntity & LocalizableMapping<T>,
			D extends BaseDao<M> & LocalizableMappingDao<M>> void insertMappingObject(
			Class<M> classOfM,
			T object,
			D dao) {
		LocalizedTextDao localizedTextDao = new LocalizedTextDao();
		LocalizableUtil.insertLocalizableMappings(classOfM,
				dao,
				localizedTextDao,
				object);

	}

	private static <T extends BaseEntity & LocalizableEntity,
			M extends BaseEntity & LocalizableMapping<T>,
			D extends BaseDao<M> & LocalizableMappingDao<M>> void insertLocalizableMappings(
			Class<M> classOfM,
			D dao,
			LocalizedTextDao localizedTextDao,
			T localizableParent) {

		// Every localized text row stored under the entity's localizable key gets its own mapping;
		// an empty result leaves the entity without mappings and changes nothing.
		List<LocalizedText> listLocalizedTexts = localizedTextDao.findAllByIdent(
				localizableParent.getLocalizableKey());

		for (LocalizedText localizedText : listLocalizedTexts) {
			// Looking up the existing mapping first keeps one mapping per pair of entity and text,
			// so running this twice updates rather than duplicates.
			M localizableMapping = dao.findByObjectAndLocalizable(
					localizableParent.getObjectId(),
					localizedText.getObjectId());

			if (localizableMapping == null) {
				try {
					// Needs a public no-argument constructor on the mapping class; if reflection
					// fails, the error is logged and the loop goes on with the next text, so that
					// text stays unmapped.
					localizableMapping = classOfM.newInstance();
					setMappingAndSave(dao, localizableParent, localizedText, localizableMapping);
				} catch (
						InstantiationException
								| IllegalAccessException e) {
					LOG.error("Could not create an instance of localizable mapping object {}\n{}",
							classOfM,
							e);
				}
			} else {
				setMappingAndSave(dao, localizableParent, localizedText, localizableMapping);
			}
		}
	}

	private static <T extends BaseEntity & LocalizableEntity,
			M extends BaseEntity & LocalizableMapping<T>,
			D extends BaseDao<M> & LocalizableMappingDao<M>> void setMappingAndSave(
			D dao,
			T localizableParent,
			LocalizedText localizedText, M localizableMapping) {
		// Both ids are rewritten on every call, so an existing mapping is saved with the same
		// values it was found by.
		localizableMapping.setLocalizableId(localizedText.getObjectId());
		localizableMapping.setMappedObjectId(localizableParent.getObjectId());
		dao.insertOrUpdateById(localizableMapping);
	}
}
