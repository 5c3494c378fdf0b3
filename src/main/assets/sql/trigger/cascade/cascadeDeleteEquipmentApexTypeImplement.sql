-- When a deleted implement was the last machine or implement that named its equipment apex type, the
-- equipment apex type is deleted as well.
CREATE TRIGGER IF NOT EXISTS cascadeDeleteEquipmentApexTypeImplement
AFTER DELETE ON implement
FOR EACH ROW
WHEN OLD.fk_equipment_apex_type IS NOT NULL
    AND NOT EXISTS (SELECT 1 FROM machine WHERE fk_equipment_apex_type = OLD.fk_equipment_apex_type)
    AND NOT EXISTS (SELECT 1 FROM implement WHERE fk_equipment_apex_type = OLD.fk_equipment_apex_type)
BEGIN
    DELETE FROM equipment_apex_type WHERE object_id = OLD.fk_equipment_apex_type;
END
