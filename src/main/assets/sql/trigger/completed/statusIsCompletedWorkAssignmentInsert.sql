-- A status change is stored after the status of its work record: when the work record is
-- COMPLETED now, its work assignment gets is_completed = 1.
CREATE TRIGGER IF NOT EXISTS statusIsCompletedWorkAssignmentInsert
AFTER INSERT ON status_change
FOR EACH ROW
WHEN (SELECT status FROM work_record WHERE object_id = NEW.fk_work_record) = 'COMPLETED'
BEGIN
    UPDATE work_assignment SET is_completed = 1
        WHERE object_id = (SELECT fk_work_assignment FROM work_record WHERE object_id = NEW.fk_work_record);
END
