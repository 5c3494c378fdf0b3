-- Run for job, work_order and work_record, with %tableName replaced by the table name: a row
-- whose status is updated to COMPLETED gets is_completed = 1.
CREATE TRIGGER IF NOT EXISTS statusIsCompletedUpdate_%tableName
AFTER UPDATE OF status ON %tableName
FOR EACH ROW
WHEN NEW.status = 'COMPLETED'
BEGIN
    UPDATE %tableName SET is_completed = 1 WHERE object_id = NEW.object_id;
END
