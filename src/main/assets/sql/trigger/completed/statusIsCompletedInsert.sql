-- Run for job, work_order and work_record, with %tableName replaced by the table name: a row
-- inserted with status COMPLETED gets is_completed = 1.
CREATE TRIGGER IF NOT EXISTS statusIsCompletedInsert_%tableName
AFTER INSERT ON %tableName
FOR EACH ROW
WHEN NEW.status = 'COMPLETED'
BEGIN
    UPDATE %tableName SET is_completed = 1 WHERE object_id = NEW.object_id;
END
