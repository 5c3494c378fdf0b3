-- Run once per table with %tableName replaced by the table name: a deleted row takes the links
-- that BaseDao stored for it (ref_table = table name, ref_id = object_id) with it.
CREATE TRIGGER IF NOT EXISTS cascadeDeleteLink_%tableName
AFTER DELETE ON %tableName
FOR EACH ROW
BEGIN
    DELETE FROM link WHERE ref_table = '%tableName' AND ref_id = OLD.object_id;
END
