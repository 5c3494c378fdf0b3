-- Run with %tableName replaced by a table whose rows own file resources (ref_table = table name,
-- ref_id = object_id): deleting the row deletes its file resources.
CREATE TRIGGER IF NOT EXISTS cascadeDeleteFileResource_%tableName
AFTER DELETE ON %tableName
FOR EACH ROW
BEGIN
    DELETE FROM file_resource WHERE ref_table = '%tableName' AND ref_id = OLD.object_id;
END
