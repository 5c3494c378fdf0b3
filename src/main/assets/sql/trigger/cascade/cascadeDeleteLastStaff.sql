-- When the last staff entry of a user is deleted, the user is deleted as well.
CREATE TRIGGER IF NOT EXISTS cascadeDeleteLastStaff
AFTER DELETE ON staff
FOR EACH ROW
WHEN OLD.fk_user IS NOT NULL
    AND NOT EXISTS (SELECT 1 FROM staff WHERE fk_user = OLD.fk_user)
BEGIN
    DELETE FROM user WHERE object_id = OLD.fk_user;
END
