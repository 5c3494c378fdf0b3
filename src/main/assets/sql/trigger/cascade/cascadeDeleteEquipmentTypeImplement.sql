-- When a deleted implement was the last machine or implement that named its equipment type, the
-- equipment type is deleted as well.
CREATE TRIGGER IF NOT EXISTS cascadeDeleteEquipmentTypeImplement
AFTER DELETE ON implement
FOR EACH ROW
WHEN OLD.fk_equipment_type IS NOT NULL
    AND NOT EXISTS (SELECT 1 FROM machine WHERE fk_equipment_type = OLD.fk_equipment_type)
    AND NOT EXISTS (SELECT 1 FROM implement WHERE fk_equipment_type = OLD.fk_equipment_type)
BEGIN
    DELETE FROM equipment_type WHERE object_id = OLD.fk_equipment_type;
END
