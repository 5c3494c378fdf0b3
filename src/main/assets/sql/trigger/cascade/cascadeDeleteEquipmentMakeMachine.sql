-- When a deleted machine was the last machine or implement that named its equipment make, the
-- equipment make is deleted as well.
CREATE TRIGGER IF NOT EXISTS cascadeDeleteEquipmentMakeMachine
AFTER DELETE ON machine
FOR EACH ROW
WHEN OLD.fk_equipment_make IS NOT NULL
    AND NOT EXISTS (SELECT 1 FROM machine WHERE fk_equipment_make = OLD.fk_equipment_make)
    AND NOT EXISTS (SELECT 1 FROM implement WHERE fk_equipment_make = OLD.fk_equipment_make)
BEGIN
    DELETE FROM equipment_make WHERE object_id = OLD.fk_equipment_make;
END
