-- When a deleted machine was the last machine or implement that named its equipment model, the
-- equipment model is deleted as well.
CREATE TRIGGER IF NOT EXISTS cascadeDeleteEquipmentModelMachine
AFTER DELETE ON machine
FOR EACH ROW
WHEN OLD.fk_equipment_model IS NOT NULL
    AND NOT EXISTS (SELECT 1 FROM machine WHERE fk_equipment_model = OLD.fk_equipment_model)
    AND NOT EXISTS (SELECT 1 FROM implement WHERE fk_equipment_model = OLD.fk_equipment_model)
BEGIN
    DELETE FROM equipment_model WHERE object_id = OLD.fk_equipment_model;
END
