-- Version 3 to 4: work assignments keep their creation date, user settings their unit system.
-- The stored etags are deleted so that the next sync fetches every list in full.
ALTER TABLE work_assignment ADD COLUMN created_date INTEGER;
ALTER TABLE user_settings ADD COLUMN unit_of_measure_system TEXT;
DELETE FROM etag;
