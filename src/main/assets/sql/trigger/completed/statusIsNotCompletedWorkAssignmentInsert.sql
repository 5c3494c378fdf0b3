-- A status change is stored after the status of its work record: when the work record is
-- not COMPLETED now, its work assignment gets is_completed = 0.
CREATE TRIGGER IF NOT EXISTS statusIsNotCompletedWorkAssignmentInsert
AFTER INSERT ON status_change
FOR EACH ROW
WHEN (SELECT status FROM work_record WHERE object_id = NEW.fk_work_record) IS NOT 'COMPLETED'
BEGIN
    UPDATE work_assignment SET is_completed = 0
        WHERE object_id = (SELECT fk_work_assignment FROM work_record WHERE object_id = NEW.fk_work_record);
END
