-- When the last field (location) of a farm is deleted, the farm is deleted as well.
CREATE TRIGGER IF NOT EXISTS cascadeDeleteFarm
AFTER DELETE ON location
FOR EACH ROW
WHEN OLD.fk_farm IS NOT NULL
    AND NOT EXISTS (SELECT 1 FROM location WHERE fk_farm = OLD.fk_farm)
BEGIN
    DELETE FROM farm WHERE object_id = OLD.fk_farm;
END
