-- When a deleted implement was the last machine or implement that named its equipment icon, the
-- equipment icon is deleted as well.
CREATE TRIGGER IF NOT EXISTS cascadeDeleteEquipmentIconImplement
AFTER DELETE ON implement
FOR EACH ROW
WHEN OLD.fk_equipment_icon IS NOT NULL
    AND NOT EXISTS (SELECT 1 FROM machine WHERE fk_equipment_icon = OLD.fk_equipment_icon)
    AND NOT EXISTS (SELECT 1 FROM implement WHERE fk_equipment_icon = OLD.fk_equipment_icon)
BEGIN
    DELETE FROM equipment_icon WHERE object_id = OLD.fk_equipment_icon;
END
