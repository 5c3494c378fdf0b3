-- Version 4 to 5: organization preferences tell whether machine data is included in the
-- terminal retrieval. The stored etags are deleted so that the next sync fetches it.
ALTER TABLE organization_preference ADD COLUMN machine_data_included_in_terminal_retrieval INTEGER;
DELETE FROM etag;
