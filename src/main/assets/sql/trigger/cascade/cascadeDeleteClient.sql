-- When the last field (location) of a client is deleted and no job names the client, the client
-- is deleted as well.
CREATE TRIGGER IF NOT EXISTS cascadeDeleteClient
AFTER DELETE ON location
FOR EACH ROW
WHEN OLD.fk_client IS NOT NULL
    AND NOT EXISTS (SELECT 1 FROM location WHERE fk_client = OLD.fk_client)
    AND NOT EXISTS (SELECT 1 FROM job WHERE fk_client = OLD.fk_client)
BEGIN
    DELETE FROM client WHERE object_id = OLD.fk_client;
END
