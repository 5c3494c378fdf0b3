-- Run once per table with %tableName replaced by the table name: stamps every updated row with
-- the time of the update in seconds, as BaseEntity reads update_timestamp.
CREATE TRIGGER IF NOT EXISTS lastUpdate_%tableName
AFTER UPDATE ON %tableName
FOR EACH ROW
BEGIN
    UPDATE %tableName SET update_timestamp = strftime('%s', 'now') WHERE object_id = NEW.object_id;
END
