-- Run for job, work_order and work_record, with %tableName replaced by the table name: a row
-- whose status is updated to any other status (or none) gets is_completed = 0.
CREATE TRIGGER IF NOT EXISTS statusIsNotCompletedUpdate_%tableName
AFTER UPDATE OF status ON %tableName
FOR EACH ROW
WHEN NEW.status IS NOT 'COMPLETED'
BEGIN
    UPDATE %tableName SET is_completed = 0 WHERE object_id = NEW.object_id;
END
